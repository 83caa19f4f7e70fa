// Stand-in for PlatON's Java SDK (its fork of web3j, not served on Maven Central): RLP-encodes and EIP-155 signs a RawTransaction. bitcoinj signs (RFC 6979, low S) and finds
// the recovery id.
package org.web3j.crypto;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Sha256Hash;
import org.bouncycastle.util.encoders.Hex;
import org.web3j.crypto.bech32.Bech32;
import org.web3j.utils.Numeric;

/**
 * RLP-encodes the six transaction fields, signs the Keccak hash of those fields plus chainId, 0
 * and 0, then appends v, r and s. Only this chain-id overload exists here, unlike web3j, which
 * also offers encode and signing without a chain id.
 */
public class TransactionEncoder {
    /** Returns rlp([nonce, gasPrice, gasLimit, to, value, data, v, r, s]), v = recId + 35 + 2 * chainId. */
    public static byte[] signMessage(RawTransaction tx, long chainId, Credentials credentials) {
        List<byte[]> fields = new ArrayList<>();
        fields.add(rlp(tx.nonce));
        fields.add(rlp(tx.gasPrice));
        fields.add(rlp(tx.gasLimit));
        fields.add(rlp(tx.to == null || tx.to.isEmpty() ? new byte[0] : Hex.decode(Numeric.cleanHexPrefix(Bech32.addressDecodeHex(tx.to)))));
        fields.add(rlp(tx.value));
        fields.add(rlp(Hex.decode(Numeric.cleanHexPrefix(tx.data == null ? "" : tx.data))));

        List<byte[]> unsigned = new ArrayList<>(fields);
        unsigned.add(rlp(BigInteger.valueOf(chainId)));
        unsigned.add(rlp(BigInteger.ZERO));
        unsigned.add(rlp(BigInteger.ZERO));
        Sha256Hash hash = Sha256Hash.wrap(Hash.sha3(rlpList(unsigned)));

        ECKey key = ECKey.fromPrivate(credentials.getEcKeyPair().getPrivateKey(), false);
        ECKey.ECDSASignature sig = key.sign(hash);
        int recId = key.findRecoveryId(hash, sig);
        fields.add(rlp(BigInteger.valueOf(chainId).shiftLeft(1).add(BigInteger.valueOf(recId + 35))));
        fields.add(rlp(sig.r));
        fields.add(rlp(sig.s));
        return rlpList(fields);
    }

    private static byte[] rlp(BigInteger value) {
        byte[] b = value.toByteArray();
        int i = 0;
        while (i < b.length && b[i] == 0) i++;
        return rlp(Arrays.copyOfRange(b, i, b.length));
    }

    private static byte[] rlp(byte[] bytes) {
        if (bytes.length == 1 && (bytes[0] & 0xff) < 0x80) return bytes;
        return concat(Arrays.asList(prefix(bytes.length, 0x80), bytes));
    }

    private static byte[] rlpList(List<byte[]> items) {
        byte[] payload = concat(items);
        return concat(Arrays.asList(prefix(payload.length, 0xc0), payload));
    }

    private static byte[] prefix(int length, int offset) {
        if (length < 56) return new byte[]{(byte) (offset + length)};
        byte[] len = BigInteger.valueOf(length).toByteArray();
        if (len[0] == 0) len = Arrays.copyOfRange(len, 1, len.length);
        return concat(Arrays.asList(new byte[]{(byte) (offset + 55 + len.length)}, len));
    }

    private static byte[] concat(List<byte[]> parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}
