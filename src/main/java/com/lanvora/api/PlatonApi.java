/*
 * Talks to a PlatON chain node through web3j: it reads balances and contract state with
 * platon_call, and it builds, signs and sends contract transactions. The contract address, node
 * URL and chain id are static and set by SetContractInfo. The Web3j client is built per instance
 * from url at construction time, so SetContractInfo has to run before an instance is created.
 * Write methods encode an ABI Function and hand it to executeTransaction, which checks the wallet
 * balance against a fixed fee floor. sendTransaction then fetches a nonce, and signAndSend signs
 * with the key from WalletManagerService; failures come back as a Status error message rather than
 * an exception.
 */
package com.lanvora.api;

import com.lanvora.entity.ContractInfoTO;
import com.lanvora.entity.HouseRightInfoTO;
import com.lanvora.entity.Status;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.StringUtil;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.abi.datatypes.generated.Uint32;
import org.web3j.abi.datatypes.generated.Uint8;
import org.web3j.crypto.Credentials;
import org.web3j.crypto.Hash;
import org.web3j.crypto.RawTransaction;
import org.web3j.crypto.TransactionEncoder;
import org.web3j.crypto.bech32.Bech32;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.Web3jFactory;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.PlatonCall;
import org.web3j.protocol.core.methods.response.PlatonGetBalance;
import org.web3j.protocol.core.methods.response.PlatonGetTransactionCount;
import org.web3j.protocol.core.methods.response.PlatonGetTransactionReceipt;
import org.web3j.protocol.core.methods.response.PlatonSendTransaction;
import org.web3j.protocol.core.methods.response.TransactionReceipt;
import org.web3j.protocol.http.HttpService;
import org.web3j.tx.gas.ContractGasProvider;
import org.web3j.tx.gas.GasProvider;
import org.web3j.utils.Numeric;

public class PlatonApi{
    /**
     * These names must match the contract's function names exactly, because FunctionEncoder hashes
     * the name and argument types into the call selector.
     */
    public final static String FUNC_BALANCEOF = "balanceOf";
    public final static String FUNC_GETMANAGERROLE = "getManagerRole";
    public final static String FUNC_GETHOUSEINFO = "getHouseInfo";
    public final static String FUNC_OWNERCONFIRMTRANSFER = "ownerConfirmTransfer";
    public final static String FUNC_SIGNHOUSECONFIRM = "signHouseConfirm";
    public final static String FUNC_CONFIRMERBINDWALLET = "confirmerBindWallet";
    public final static String FUNC_ADDSYSMANAGER = "addSysManager";
    /**
     * This stays empty until SetContractInfo runs; each public contract method treats an empty
     * value as not configured and returns early.
     */
    private static String url = "";
    private static String contractAddress = "";
    /**
     * signAndSend reads this every time it signs, so a later SetContractInfo call changes it for
     * the next transaction.
     */
    public static long ChainId;
    private final BigInteger GasLimit = BigInteger.valueOf(99999);
    private final BigInteger GasPrice = BigInteger.valueOf(2000000000000L);
    /**
     * This is the fee floor: 99999 × 2000000000000 = 199998000000000000 in the chain's smallest
     * unit, and the balance must be strictly above it before any transaction is sent.
     */
    private final BigInteger minGas = GasLimit.multiply(GasPrice);
    /**
     * It supplies the same fixed price and limit to every transaction that executeTransaction
     * sends.
     */
    private final GasProvider gasProvider =  new ContractGasProvider(GasPrice, GasLimit);
    /**
     * The client is built once per instance with a 10 s connect timeout and a 50 s read timeout.
     * It captures url as it is at construction, so a later SetContractInfo call does not redirect
     * an existing instance.
     */
    private final Web3j mWeb3j= Web3jFactory.build(new HttpService(url, new OkHttpClient().newBuilder().connectTimeout(10000, TimeUnit.MILLISECONDS).readTimeout(50000, TimeUnit.MILLISECONDS).build(), false));
    private final static String browserUrl = "https://scan.platon.network";
    public static String GetBrowserUrl(){
        return browserUrl;
    }
    /**
     * This replaces all three static settings together. contractAddress and ChainId apply to the
     * next call on any instance, while url applies only to instances created afterwards.
     */
    public static void SetContractInfo(ContractInfoTO contractInfoTO){
        contractAddress = contractInfoTO.getContractAddress();
        url = contractInfoTO.getNodeUrl();
        ChainId = contractInfoTO.getChainId();
    }
    /**
     * It queries the wallet address's balance at the latest block; executeTransaction and
     * HasEnoughGasFee both depend on this call.
     */
    public PlatonGetBalance GetBalance() throws IOException {
        return mWeb3j.platonGetBalance(WalletManagerService.GetAddress(), DefaultBlockParameterName.LATEST).send();
    }
    /**
     * status is the single uint8 argument, so a value outside 0–255 makes web3j's Uint8 throw, and
     * only IOException is caught below.
     */
    public Status ConfirmerBindWallet(int status){
        String contract = contractAddress;
        if(StringUtil.IsEmpty(contract)){
            Status result = new Status();
            result.setErrMsg("无法确认绑定, 智能合约地址为空,请联系客服!");
            return result;
        }
        // No outputs are declared, because a sent transaction yields only a hash; any effect has
        // to be checked later through the receipt.
        Function function = new Function(
                FUNC_CONFIRMERBINDWALLET,
                Arrays.asList(new Uint8(status)),
                Collections.<TypeReference<?>>emptyList()
        );
        String data = FunctionEncoder.encode(function);
        try {
            // A value of zero means the transaction moves no native coin and only pays gas.
            return executeTransaction(data, BigInteger.ZERO);
        } catch (IOException e) {
            Status result = new Status();
            e.printStackTrace();
            result.setErrMsg(e.toString());
            return result;
        }
    }
    /**
     * The argument order and widths must match the contract: uint256 houseId, uint32 tokenId,
     * uint8 status, string description. A tokenId above 2^32−1 or a status above 255 makes the
     * web3j type constructor throw.
     */
    public Status OwnerConfirmTransfer(BigInteger houseId, BigInteger tokenId, BigInteger status, String description){
        String contract = contractAddress;
        if(StringUtil.IsEmpty(contract)){
            Status result = new Status();
            result.setErrMsg("无法确认转移, 智能合约地址为空,请联系客服!");
            return result;
        }
        Function function = new Function(
                FUNC_OWNERCONFIRMTRANSFER,
                Arrays.asList(new Uint256(houseId),
                        new Uint32(tokenId),
                        new Uint8(status),
                        new Utf8String(description)),
                Collections.<TypeReference<?>>emptyList()
        );
        String data = FunctionEncoder.encode(function);
        try {
            return executeTransaction(data, BigInteger.ZERO);
        } catch (IOException e) {
            Status result = new Status();
            e.printStackTrace();
            result.setErrMsg(e.toString());
            return result;
        }
    }
    /**
     * houseHash is encoded as uint8 and address as a string, so houseHash must fit in 0–255 and
     * the contract receives the address as text.
     */
    public Status SignHouseConfirm(BigInteger houseId, BigInteger houseHash, String address){
        String contract = contractAddress;
        if(StringUtil.IsEmpty(contract)){
            Status result = new Status();
            result.setErrMsg("无法签名, 智能合约地址为空,请联系客服!");
            return result;
        }
        Function function = new Function(
                FUNC_SIGNHOUSECONFIRM,
                Arrays.asList(new Uint256(houseId),
                        new Uint8(houseHash),
                        new Utf8String(address)),
                Collections.<TypeReference<?>>emptyList()
        );
        String data = FunctionEncoder.encode(function);
        try {
            return executeTransaction(data, BigInteger.ZERO);
        } catch (IOException e) {
            e.printStackTrace();
            Status result = new Status();
            result.setErrMsg(e.toString());
            return result;
        }
    }
    /**
     * It uses the same strict comparison as executeTransaction, so a balance exactly equal to
     * minGas counts as not enough.
     */
    public boolean HasEnoughGasFee() throws IOException {
        if(GetBalance().getBalance().compareTo(minGas)>0){
            return true;
        }
        else{
            return false;
        }
    }
    /**
     * This is a read-only call at the latest block. It returns null when the contract is unset,
     * when the node returns no value, or when the result does not decode to exactly one string and
     * one address.
     */
    public HouseRightInfoTO GetHouseInfo(BigInteger houseHash) throws IOException {
        String contract = contractAddress;
        if(StringUtil.IsEmpty(contract)){
            return null;
        }
        Function function = new Function(
                FUNC_GETHOUSEINFO,
                Arrays.<Type>asList(new Uint256(houseHash)),
                Arrays.<TypeReference<?>>asList(new TypeReference<Utf8String>() {
                }, new TypeReference<Address>() {
                })
        );
        String data = FunctionEncoder.encode(function);
        // A call needs a sender but spends nothing, so a fixed built-in sender is used; the second
        // Transaction only copies that from field.
        org.web3j.protocol.core.methods.request.Transaction transaction = org.web3j.protocol.core.methods.request.Transaction.createEthCallTransaction("lat1zrq89dhle45g78mm4j8aq3dq5m2shpu56ggc6e", contract, data);
        org.web3j.protocol.core.methods.request.Transaction ethCall = org.web3j.protocol.core.methods.request.Transaction.createEthCallTransaction(transaction.getFrom(), contract, data);
        String value = mWeb3j.platonCall(ethCall, DefaultBlockParameterName.LATEST).send().getValue();
        if (value==null) {
            return null;
        }
        List<Type> values = FunctionReturnDecoder.decode(value, function.getOutputParameters());
        if (values!=null && values.size() == 2) {
            HouseRightInfoTO houseInfoTO = new HouseRightInfoTO();
            // The index order follows the TypeReference list: index 0 is the description string
            // and index 1 is the owner address.
            houseInfoTO.setHouseDesc(values.get(0).getValue().toString());
            houseInfoTO.setOwner(values.get(1).getValue().toString());
            return houseInfoTO;
        }
        return null;
    }
    /**
     * It returns the NFT count as decimal text, e.g. "3". It returns "0" when the contract is
     * unset or nothing decodes, but an empty string when the node returns no value at all.
     */
    public String GetNFTNum(String address) throws IOException {
        String contract = contractAddress;
        if(StringUtil.IsEmpty(contract)){
            return "0";
        }
        Function function = new Function(
                FUNC_BALANCEOF,
                Arrays.<Type>asList(new Address(Bech32.addressDecodeHex(address))),
                Arrays.<TypeReference<?>>asList(new TypeReference<Uint256>() {
                })
        );
        String data = FunctionEncoder.encode(function);
        org.web3j.protocol.core.methods.request.Transaction transaction = org.web3j.protocol.core.methods.request.Transaction.createEthCallTransaction(address, contract, data);
        org.web3j.protocol.core.methods.request.Transaction ethCall = org.web3j.protocol.core.methods.request.Transaction.createEthCallTransaction(transaction.getFrom(), contract, data);
        String value = mWeb3j.platonCall(ethCall, DefaultBlockParameterName.LATEST).send().getValue();
        if (value==null) {
            return "";
        }
        List<Type> values = FunctionReturnDecoder.decode(value, function.getOutputParameters());
        if (values!=null && values.size()!=0) {
            return values.get(0).getValue().toString();
        }
        return "0";
    }
    /**
     * Every write goes through this path: a balance check, then sign and send, then capture the
     * hash. The returned Status carries either an error message or the hash, never both. A hash
     * only means the node accepted the transaction, and its outcome must be read with
     * getTransactionReceipt.
     */
    Status executeTransaction(String data, BigInteger value) throws IOException {
        Status result = new Status();
        String contract = contractAddress;
        BigInteger balance = GetBalance().getBalance();
        if(balance.compareTo(minGas) <= 0){
            result.setErrMsg("操作失败, 手续费不足");
            return result;
        }
        PlatonSendTransaction transaction = sendTransaction(gasProvider.getGasPrice(), gasProvider.getGasLimit(), contract, data, value);
        // A null result means either no key pair was available or the node reported a hash
        // different from the locally computed one.
        if(transaction==null){
            result.setErrMsg("发送数据失败,请检测是否有导入秘钥");
            return result;
        }
        String hash = transaction.getTransactionHash();
        // This covers the case where signAndSend passes back an error response, whose transaction
        // hash field is not filled.
        if(StringUtil.IsEmpty(hash)){
            result.setErrMsg("获取交易数据失败!");
        }
        else{
            result.setHash(hash);
        }
        return result;
    }
    /**
     * It never returns null: a missing receipt, an error reply or any exception all yield an empty
     * TransactionReceipt, so callers must inspect its fields.
     */
    public TransactionReceipt getTransactionReceipt(String hash) {
        TransactionReceipt tx = null;

        try {
            PlatonGetTransactionReceipt result = mWeb3j.platonGetTransactionReceipt(hash).send();
            if (!result.hasError() && result != null) {
                tx = result.getTransactionReceipt();
            }
        } catch (Exception e) {
        }

        if (tx == null) {
            tx = new TransactionReceipt();
        }

        return tx;
    }
    public PlatonSendTransaction sendTransaction(
            BigInteger gasPrice, BigInteger gasLimit, String nftContractAddress,
            String encodedFunction, BigInteger value) throws IOException {
        // The nonce is taken from getNonce, and the raw transaction is addressed to the given
        // contract with the encoded function as its data.
        BigInteger nonce = getNonce();
        RawTransaction rawTransaction = RawTransaction.createTransaction(nonce, gasPrice, gasLimit, nftContractAddress, value, encodedFunction);
        return signAndSend(rawTransaction);
    }

    public PlatonSendTransaction signAndSend(RawTransaction rawTransaction) throws IOException {
        Credentials credentials = WalletManagerService.GetKeyPair();
        if(credentials==null){
            return null;
        }
        // ChainId is signed into the transaction, so the chain id set by SetContractInfo
        // determines which chain the signature is valid for.
        byte[] signedMessage = TransactionEncoder.signMessage(rawTransaction, ChainId, credentials);
        String hexValue = Numeric.toHexString(signedMessage);
        PlatonSendTransaction response = mWeb3j.platonSendRawTransaction(hexValue).send();
        // An error response skips the hash check and is returned unchanged.
        if (response != null && !response.hasError()) {
            // A transaction hash is the Keccak hash of the signed bytes, so the locally computed
            // hash must equal the one the node reports, or null is returned.
            String txHashLocal = Hash.sha3(hexValue);
            String txHashRemote = response.getTransactionHash();
            if (!txHashLocal.equals(txHashRemote)) {
                return null;
            }
        }
        return response;
    }
    /**
     * It uses the pending count so that transactions still in the pool are included. For example,
     * a pending count of 5 is used directly, while a pending count of 0 triggers a second query at
     * the latest block whose answer is used as is.
     */
    protected BigInteger getNonce() throws IOException {
        String address = WalletManagerService.GetAddress();
        PlatonGetTransactionCount transactionCount =
                mWeb3j.platonGetTransactionCount(address, DefaultBlockParameterName.PENDING).send();
        if(transactionCount.getTransactionCount().intValue()==0){
            transactionCount =
                    mWeb3j.platonGetTransactionCount(address, DefaultBlockParameterName.LATEST).send();
        }
        return transactionCount.getTransactionCount();
    }
    /**
     * Each ABI value is unwrapped with getValue and cast to T without a check, so a wrong T only
     * fails later, where an element is used.
     */
    protected static <S extends Type, T> List<T> convertToNative(List<S> arr) {
        List<T> out = new ArrayList<T>();
        for (Iterator<S> it = arr.iterator(); it.hasNext(); ) {
            out.add((T) it.next().getValue());
        }
        return out;
    }
}
