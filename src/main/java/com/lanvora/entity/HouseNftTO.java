/*
 * Carries a house token and the transaction hash strings of its separate operations, together with
 * a comfirmerList of strings, and ignores unknown JSON properties.
 */
package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HouseNftTO {
    private String token;
    /**
     * All hashes stay opaque strings; this class neither checks their format nor links one to
     * another.
     */
    private String proposeTxHash; // 申请操作交易哈希
    private String sellStatusTxHash; // 加入二手房交易哈希
    private String txHash; // 上链交易哈希
    private String changeTxHash; // 变更所有者交易哈希

    /**
     * Has no initialiser, so getComfirmerList returns null until it is set; the setter stores the
     * given list itself, not a copy.
     */
    private List<String> comfirmerList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getProposeTxHash() {
        return proposeTxHash;
    }

    public String getSellStatusTxHash() {
        return sellStatusTxHash;
    }

    public void setSellStatusTxHash(String sellStatusTxHash) {
        this.sellStatusTxHash = sellStatusTxHash;
    }

    public void setProposeTxHash(String proposeTxHash) {
        this.proposeTxHash = proposeTxHash;
    }

    public String getTxHash() {
        return txHash;
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }

    public String getChangeTxHash() {
        return changeTxHash;
    }

    public void setChangeTxHash(String changeTxHash) {
        this.changeTxHash = changeTxHash;
    }

    public List<String> getComfirmerList() {
        return comfirmerList;
    }

    public void setComfirmerList(List<String> comfirmerList) {
        this.comfirmerList = comfirmerList;
    }
}
