package com.lanvora.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Chain settings from the backend, handed to PlatonApi.SetContractInfo: the contract address
 * (bech32), the node's JSON-RPC URL and the chain id used in transaction signatures.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContractInfoTO {
    private String contractAddress;
    private String nodeUrl;
    private long chainId;

    public String getContractAddress() {
        return contractAddress;
    }

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public String getNodeUrl() {
        return nodeUrl;
    }

    public void setNodeUrl(String nodeUrl) {
        this.nodeUrl = nodeUrl;
    }

    public long getChainId() {
        return chainId;
    }

    public void setChainId(long chainId) {
        this.chainId = chainId;
    }
}
