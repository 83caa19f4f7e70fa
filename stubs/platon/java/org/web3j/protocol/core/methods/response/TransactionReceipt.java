// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): a transaction receipt. The app reads none of its fields.
package org.web3j.protocol.core.methods.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransactionReceipt {
}
