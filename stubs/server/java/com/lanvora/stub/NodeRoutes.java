// Stand-in for the PlatON node the wallet talks to (JSON-RPC platon_* at /node) and for the house-right
// contract on it: balances, nonces, signed transactions (decoded, sender recovered, chain id and nonce
// checked) and the contract's state, kept in the server's tables so /admin/reset clears them.
package com.lanvora.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.bitcoinj.core.ECKey;
import org.bitcoinj.core.Sha256Hash;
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
import org.web3j.crypto.Hash;
import org.web3j.crypto.bech32.Bech32;
import org.web3j.utils.Numeric;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "chainAccounts" {address, balance, nonce} (hex address without 0x), "chainTxs" {hash, from,
 * function, args[]} (every mined transaction; from is bech32), "houseTokens" {tokenId, desc, owner}.
 * A contract write runs the hook registered for its function (another routes class's rules); a hook
 * that throws rejects the transaction. The setting node.fundNewAddresses (von) funds an address the
 * node has not seen, so that the app's fee check passes.
 */
public class NodeRoutes {
    public interface Hook {
        void apply(String from, List<Type> args) throws Exception;
    }

    private static final Map<String, List<TypeReference<?>>> WRITES = new HashMap<>();
    private static final Map<String, Hook> HOOKS = new HashMap<>();

    static {
        WRITES.put("confirmerBindWallet", refs(new TypeReference<Uint8>() {
        }));
        WRITES.put("ownerConfirmTransfer", refs(new TypeReference<Uint256>() {
        }, new TypeReference<Uint32>() {
        }, new TypeReference<Uint8>() {
        }, new TypeReference<Utf8String>() {
        }));
        WRITES.put("signHouseConfirm", refs(new TypeReference<Uint256>() {
        }, new TypeReference<Uint8>() {
        }, new TypeReference<Utf8String>() {
        }));
    }

    private static List<TypeReference<?>> refs(TypeReference<?>... refs) {
        return Arrays.asList(refs);
    }

    /** The rules another routes class applies when a transaction calls this contract function. */
    public static void on(String function, Hook hook) {
        HOOKS.put(function, hook);
    }

    /** Gives a house-right token to owner (hex or bech32 address). */
    public static void mint(State st, BigInteger tokenId, String desc, String owner) {
        ObjectNode row = st.find("houseTokens", "tokenId", tokenId);
        if (row == null) {
            row = add(st, "houseTokens").put("tokenId", tokenId.toString());
        }
        row.put("desc", desc).put("owner", hex(owner));
    }

    static void register(StandInServer s) {
        State st = s.state;
        s.route("POST", "/node", false, r -> {
            JsonNode req = StandInServer.M.readTree(r.body);
            ObjectNode out = StandInServer.M.createObjectNode().put("jsonrpc", "2.0");
            out.set("id", req.get("id"));
            JsonNode params = req.path("params");
            try {
                out.set("result", StandInServer.M.valueToTree(call(st, req.path("method").asText(), params)));
            } catch (IllegalArgumentException e) {
                // Every failure, an unknown method included, comes back with error code -32000,
                // whereas JSON-RPC 2.0 sets -32601 for a method that does not exist.
                out.putObject("error").put("code", -32000).put("message", e.getMessage());
            }
            return new StandInServer.Raw(200, "application/json", StandInServer.M.writeValueAsBytes(out));
        });
    }

    private static Object call(State st, String method, JsonNode params) throws Exception {
        switch (method) {
            case "platon_getBalance":
                return quantity(new BigInteger(account(st, params.get(0).asText()).path("balance").asText()));
            case "platon_getTransactionCount":
                return quantity(BigInteger.valueOf(account(st, params.get(0).asText()).path("nonce").asLong()));
            case "platon_getTransactionReceipt":
                ObjectNode tx = st.find("chainTxs", "hash", params.get(0).asText());
                // The receipt holds only the hash, a fixed success status and the sender, without
                // the block hash, block number, gas used or logs of a real node's receipt; it is
                // null for any hash not stored, and rejected transactions never are.
                return tx == null ? null : StandInServer.M.createObjectNode()
                        .put("transactionHash", tx.path("hash").asText()).put("status", "0x1").put("from", tx.path("from").asText());
            case "platon_call":
                return read(st, params.get(0));
            case "platon_sendRawTransaction":
                return send(st, params.get(0).asText());
            default:
                throw new IllegalArgumentException("method not found: " + method);
        }
    }

    private static String read(State st, JsonNode call) {
        String data = Numeric.cleanHexPrefix(call.path("data").asText());
        if (!hex(call.path("to").asText()).equals(contract(st))) {
            return "0x";
        }
        String args = data.substring(8);
        if (data.startsWith(selector("balanceOf(address)"))) {
            String owner = ((Address) FunctionReturnDecoder.decode(args, refs(new TypeReference<Address>() {
            })).get(0)).getValue();
            return encode(new Uint256(BigInteger.valueOf(st.where("houseTokens", "owner", hex(owner)).size())));
        }
        if (data.startsWith(selector("getHouseInfo(uint256)"))) {
            BigInteger id = (BigInteger) FunctionReturnDecoder.decode(args, refs(new TypeReference<Uint256>() {
            })).get(0).getValue();
            ObjectNode token = st.find("houseTokens", "tokenId", id);
            return token == null ? "0x" : encode(new Utf8String(token.path("desc").asText()), new Address(token.path("owner").asText()));
        }
        throw new IllegalArgumentException("execution reverted: unknown function");
    }

    private static String send(State st, String raw) throws Exception {
        List<byte[]> f = rlpList(Numeric.cleanHexPrefix(raw));
        long chainId = st.config("contract").path("chainId").asLong();
        BigInteger v = new BigInteger(1, f.get(6));
        if (!v.subtract(BigInteger.valueOf(35)).shiftRight(1).equals(BigInteger.valueOf(chainId))) {
            throw new IllegalArgumentException("invalid chain id");
        }
        List<byte[]> unsigned = new ArrayList<>(f.subList(0, 6));
        unsigned.addAll(Arrays.asList(unsigned(BigInteger.valueOf(chainId)), new byte[0], new byte[0]));
        Sha256Hash hash = Sha256Hash.wrap(Hash.sha3(rlp(unsigned)));
        int recId = v.subtract(BigInteger.valueOf(35 + 2 * chainId)).intValue();
        ECKey key = ECKey.recoverFromSignature(recId,
                new ECKey.ECDSASignature(new BigInteger(1, f.get(7)), new BigInteger(1, f.get(8))), hash, false);
        if (key == null) {
            throw new IllegalArgumentException("invalid signature");
        }
        byte[] pub = key.getPubKey();
        String from = Numeric.toHexString(Arrays.copyOfRange(Hash.sha3(Arrays.copyOfRange(pub, 1, pub.length)), 12, 32)).substring(2);
        ObjectNode account = account(st, from);
        // The nonce must equal the account's exactly; a real node also accepts a higher nonce and
        // holds the transaction until the gap is filled, while here it is refused.
        if (new BigInteger(1, f.get(0)).longValue() != account.path("nonce").asLong()) {
            throw new IllegalArgumentException("invalid nonce");
        }
        // The fee is gas price times gas limit, charged in full below, and the value field is
        // neither checked against the balance nor moved; a real node checks the limit's cost plus
        // the value and charges only the gas used.
        BigInteger fee = new BigInteger(1, f.get(1)).multiply(new BigInteger(1, f.get(2)));
        BigInteger balance = new BigInteger(account.path("balance").asText());
        if (balance.compareTo(fee) < 0) {
            throw new IllegalArgumentException("insufficient funds for gas");
        }
        String data = Numeric.toHexString(f.get(5)).substring(2);
        // Only calls to the configured contract are taken, so a plain transfer to any other
        // address is refused here, though a real node accepts it.
        if (!Numeric.toHexString(f.get(3)).substring(2).equals(contract(st)) || data.length() < 8) {
            throw new IllegalArgumentException("execution reverted: not a contract call");
        }
        String function = null;
        for (String name : WRITES.keySet()) {
            if (data.startsWith(selector(signature(name)))) function = name;
        }
        if (function == null) {
            throw new IllegalArgumentException("execution reverted: unknown function");
        }
        List<Type> args = FunctionReturnDecoder.decode(data.substring(8), WRITES.get(function));
        String sender = Bech32.addressEncode(hrp(st), from);
        Hook hook = HOOKS.get(function);
        if (hook != null) {
            try {
                hook.apply(sender, args);
            } catch (Exception e) {
                // A hook that throws fails the send itself, so no transaction is stored and nonce
                // and balance stay as they were; a real node accepts the transaction, mines it
                // with status 0x0 and still takes its nonce and fee.
                throw new IllegalArgumentException("execution reverted: " + e.getMessage());
            }
        }
        account.put("balance", balance.subtract(fee).toString()).put("nonce", account.path("nonce").asLong() + 1);
        String txHash = Hash.sha3(raw.startsWith("0x") ? raw : "0x" + raw);
        ObjectNode tx = add(st, "chainTxs").put("hash", txHash).put("from", sender).put("function", function);
        for (Type arg : args) tx.withArray("args").add(String.valueOf(arg.getValue()));
        return txHash;
    }

    private static String signature(String function) {
        StringBuilder sig = new StringBuilder(function).append('(');
        for (TypeReference<?> ref : WRITES.get(function)) {
            String type = ref.getClassType().getSimpleName().toLowerCase();
            sig.append(sig.charAt(sig.length() - 1) == '(' ? "" : ",").append(type.equals("utf8string") ? "string" : type);
        }
        return sig.append(')').toString();
    }

    private static ObjectNode add(State st, String table) {
        ObjectNode row = StandInServer.M.createObjectNode();
        st.table(table).add(row);
        return row;
    }

    private static ObjectNode account(State st, String address) {
        String hex = hex(address);
        ObjectNode row = st.find("chainAccounts", "address", hex);
        if (row == null) {
            row = add(st, "chainAccounts").put("address", hex)
                    .put("balance", st.config("node").path("fundNewAddresses").asText("0")).put("nonce", 0);
        }
        return row;
    }

    private static String contract(State st) {
        return hex(st.config("contract").path("contractAddress").asText());
    }

    private static String hrp(State st) {
        String contract = st.config("contract").path("contractAddress").asText();
        return contract.substring(0, contract.indexOf('1'));
    }

    /** Lower-case hex without 0x, from a bech32 or hex address. */
    static String hex(String address) {
        String hex = address.contains("1") && !address.startsWith("0x") && address.matches("[a-z]+1.*")
                ? Bech32.addressDecodeHex(address) : address;
        return Numeric.cleanHexPrefix(hex).toLowerCase();
    }

    private static String selector(String signature) {
        return Numeric.toHexString(Hash.sha3(signature.getBytes(StandardCharsets.UTF_8))).substring(2, 10);
    }

    private static String encode(Type... outputs) {
        return "0x" + FunctionEncoder.encode(new Function("r", Arrays.asList(outputs), Collections.emptyList())).substring(10);
    }

    private static String quantity(BigInteger value) {
        return "0x" + value.toString(16);
    }

    /** The items of an RLP list of byte strings (a signed transaction). */
    private static List<byte[]> rlpList(String hex) {
        byte[] in = org.bouncycastle.util.encoders.Hex.decode(hex);
        List<byte[]> items = new ArrayList<>();
        int pos = in[0] & 0xff;
        pos = pos <= 0xf7 ? 1 : 1 + (pos - 0xf7);
        while (pos < in.length) {
            int b = in[pos] & 0xff;
            int start, len;
            if (b < 0x80) {
                start = pos;
                len = 1;
            } else if (b <= 0xb7) {
                start = pos + 1;
                len = b - 0x80;
            } else {
                int n = b - 0xb7;
                len = new BigInteger(1, Arrays.copyOfRange(in, pos + 1, pos + 1 + n)).intValue();
                start = pos + 1 + n;
            }
            items.add(Arrays.copyOfRange(in, start, start + len));
            pos = start + len;
        }
        return items;
    }

    private static byte[] rlp(List<byte[]> items) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] value : items) {
            if (value.length == 1 && (value[0] & 0xff) < 0x80) {
                body.write(value[0]);
            } else {
                body.writeBytes(header(0x80, value.length));
                body.writeBytes(value);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(header(0xc0, body.size()));
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static byte[] header(int base, int length) {
        if (length < 56) return new byte[]{(byte) (base + length)};
        byte[] len = unsigned(BigInteger.valueOf(length));
        byte[] out = new byte[len.length + 1];
        out[0] = (byte) (base + 55 + len.length);
        System.arraycopy(len, 0, out, 1, len.length);
        return out;
    }
}
