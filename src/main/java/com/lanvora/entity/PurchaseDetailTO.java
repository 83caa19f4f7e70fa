/*
 * Detail view of one purchase. It adds to PurchaseBaseTO the display data of the owner, buyer and
 * agent, both sides' confirmation codes, the deposit amount and status, and the wished, actual and
 * proposed pay dates. Every field is set through its own setter, nothing is computed here, and
 * unknown JSON properties are ignored on read.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PurchaseDetailTO extends PurchaseBaseTO {
    /**
     * Unlike the ids in ContactInfoTO, this id has no ToStringSerializer and is written as a JSON
     * number.
     */
    private long ownerId; // 房东id
    private String ownerName; // 房东姓名
    private String ownerPortraitUrl; // 房东头像
    private String ownerPhoneNumber; // 房东手机号

    private String customerName; // 买方姓名
    private String customerPortraitUrl; // 买方头像
    private String customerPhoneNumber; // 买方手机号

    private int delegateType; // 委托购买信息
    /**
     * 0 is also the Java default for a long, so this initialiser only makes the starting value
     * explicit.
     */
    private long paperContractId = 0; // 委托关系纸质合同id
    private String agentName; // 经纪人姓名
    private String agentPortraitUrl; // 经纪人头像
    private String agentPhoneNumber; // 经纪人手机号

    /**
     * Owner and buyer confirmations are held independently, and each reads 0 when absent from the
     * JSON.
     */
    private int ownerConfirm; // 房东确认状态
    private int customerConfirm; // 买方确认状态

    /**
     * As an int counted in 分, the largest deposit it can hold is 2,147,483,647, that is
     * 21,474,836.47 yuan; a deposit of 5,000.00 yuan is stored as 500000.
     */
    private int purchaseDeposit; // 定金, 单位分
    private int depositStatus; // 定金状态
    /**
     * The dates here are longs whose unit this class does not fix, and an unset date reads as 0.
     */
    private long payDepositEndDate; // 定金支付结束时间

    private long wishPayDate; // 愿望支付时间
    private long realPayDate; // 实际支付时间
    /**
     * newPayDate and newPayDateStatus pair a proposed payment date with its confirmation; setting
     * them leaves wishPayDate and realPayDate untouched.
     */
    private long newPayDate; // 新的支付时间
    private int newPayDateStatus; // 新的支付状态的确认
    /**
     * bankAccount and signatureUrl start as empty strings, while resultDesc and the name, portrait
     * and phone strings start null, so what an absent value looks like differs by field.
     */
    private String bankAccount = "";
    private String signatureUrl = "";
    private String resultDesc;

    /**
     * This class declares its own ownerId field behind an overridden getter and setter. Through
     * dynamic dispatch, every getOwnerId or setOwnerId call on an instance, including calls made
     * from PurchaseBaseTO's own methods, uses this field, and any field PurchaseBaseTO keeps for
     * the same value is not updated.
     */
    @Override
    public long getOwnerId() {
        return ownerId;
    }

    @Override
    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerPortraitUrl() {
        return ownerPortraitUrl;
    }

    public void setOwnerPortraitUrl(String ownerPortraitUrl) {
        this.ownerPortraitUrl = ownerPortraitUrl;
    }

    public String getOwnerPhoneNumber() {
        return ownerPhoneNumber;
    }

    public void setOwnerPhoneNumber(String ownerPhoneNumber) {
        this.ownerPhoneNumber = ownerPhoneNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPortraitUrl() {
        return customerPortraitUrl;
    }

    public void setCustomerPortraitUrl(String customerPortraitUrl) {
        this.customerPortraitUrl = customerPortraitUrl;
    }

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getAgentPortraitUrl() {
        return agentPortraitUrl;
    }

    public void setAgentPortraitUrl(String agentPortraitUrl) {
        this.agentPortraitUrl = agentPortraitUrl;
    }

    public String getAgentPhoneNumber() {
        return agentPhoneNumber;
    }

    public void setAgentPhoneNumber(String agentPhoneNumber) {
        this.agentPhoneNumber = agentPhoneNumber;
    }

    /**
     * Overrides the PurchaseBaseTO accessor with this class's own delegateType field, in the same
     * way as getOwnerId.
     */
    @Override
    public int getDelegateType() {
        return delegateType;
    }

    @Override
    public void setDelegateType(int delegateType) {
        this.delegateType = delegateType;
    }

    public long getPaperContractId() {
        return paperContractId;
    }

    public void setPaperContractId(long paperContractId) {
        this.paperContractId = paperContractId;
    }

    public int getOwnerConfirm() {
        return ownerConfirm;
    }

    public void setOwnerConfirm(int ownerConfirm) {
        this.ownerConfirm = ownerConfirm;
    }

    public int getCustomerConfirm() {
        return customerConfirm;
    }

    public void setCustomerConfirm(int customerConfirm) {
        this.customerConfirm = customerConfirm;
    }

    public int getPurchaseDeposit() {
        return purchaseDeposit;
    }

    public void setPurchaseDeposit(int purchaseDeposit) {
        this.purchaseDeposit = purchaseDeposit;
    }

    public int getDepositStatus() {
        return depositStatus;
    }

    public void setDepositStatus(int depositStatus) {
        this.depositStatus = depositStatus;
    }

    public long getPayDepositEndDate() {
        return payDepositEndDate;
    }

    public void setPayDepositEndDate(long payDepositEndDate) {
        this.payDepositEndDate = payDepositEndDate;
    }

    public long getWishPayDate() {
        return wishPayDate;
    }

    public void setWishPayDate(long wishPayDate) {
        this.wishPayDate = wishPayDate;
    }

    public long getRealPayDate() {
        return realPayDate;
    }

    public void setRealPayDate(long realPayDate) {
        this.realPayDate = realPayDate;
    }

    public long getNewPayDate() {
        return newPayDate;
    }

    public void setNewPayDate(long newPayDate) {
        this.newPayDate = newPayDate;
    }

    public int getNewPayDateStatus() {
        return newPayDateStatus;
    }

    public void setNewPayDateStatus(int newPayDateStatus) {
        this.newPayDateStatus = newPayDateStatus;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }
}
