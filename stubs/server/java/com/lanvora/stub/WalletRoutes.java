// Stand-in for the backend's calls for the wallet (WalletApi, RightApi key-file custody).
package com.lanvora.stub;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.WalletContentTO;
import com.lanvora.entity.WalletInfoTO;

import org.web3j.crypto.bech32.Bech32;

import java.math.BigInteger;

import static com.lanvora.stub.StandInServer.fail;

/**
 * Table "wallets", one row per user: userId, address (bech32, as applied), status (1 waiting for
 * the audit, 2 the platform writes the bind on chain, 3 waiting for the user's confirmation, 4
 * confirmed, waiting for the chain, 5 refused, 6 bound), auditStatus (1 waiting, 2 refused, 3
 * passed), auditComment, isDelegateFile, file (the delegated keystore). The bind is done when the
 * node mines confirmerBindWallet(2) sent from the address of a wallet in status 4 (any other value
 * refuses it; a call from another address changes nothing). Back office:
 * /admin/wallet/{userId}/approve, /reject?comment=..., /written (the platform's chain write done).
 */
public class WalletRoutes {
    static final String Prefix = "/rightconfirm-service/apply/v1";

    static void register(StandInServer s) {
        State st = s.state;
        s.post(Prefix + "/bind/wallet/{address}", r -> {
            String address = r.p("address");
            try {
                Bech32.addressDecodeHex(address);
            } catch (Exception e) {
                return fail(1, "钱包地址格式不正确");
            }
            ObjectNode w = st.find("wallets", "userId", r.uid());
            if (w == null) {
                w = StandInServer.M.createObjectNode().put("userId", r.uid());
                st.table("wallets").add(w);
            } else if (w.path("status").asInt() != 0 && w.path("status").asInt() != 5) {
                return fail(1, w.path("status").asInt() == 6 ? "已绑定钱包" : "钱包绑定申请处理中");
            }
            w.put("address", address).put("status", 1).put("auditStatus", 1).putNull("auditComment");
            return null;
        });
        s.post(Prefix + "/get/wallet", r -> {
            ObjectNode w = st.find("wallets", "userId", r.uid());
            return w == null ? null : st.as(w, WalletInfoTO.class);
        });
        s.post(Prefix + "/confirm/bind/wallet", r -> {
            ObjectNode w = st.find("wallets", "userId", r.uid());
            if (w == null || w.path("status").asInt() != 3) return fail(1, "钱包不在待确认绑定状态");
            w.put("status", 4);
            return null;
        });
        NodeRoutes.on("confirmerBindWallet", (from, args) -> {
            for (ObjectNode w : st.table("wallets")) {
                if (w.path("status").asInt() == 4 && NodeRoutes.hex(w.path("address").asText()).equals(NodeRoutes.hex(from))) {
                    w.put("status", BigInteger.valueOf(2).equals(args.get(0).getValue()) ? 6 : 5);
                }
            }
        });
        s.post(Prefix + "/owner/delegate/file", r -> {
            ObjectNode w = st.find("wallets", "userId", r.uid());
            String file = r.body(WalletContentTO.class).getFile();
            if (w == null || w.path("status").asInt() != 6) return fail(1, "请先绑定钱包");
            if (file == null || file.isEmpty()) return fail(1, "秘钥文件不能为空");
            w.put("file", file).put("isDelegateFile", 1);
            return null;
        });
        s.post(Prefix + "/owner/get/delegate/file", r -> {
            ObjectNode w = st.find("wallets", "userId", r.uid());
            return w == null ? null : w.path("file").textValue();
        });
        s.post(Prefix + "/owner/delete/delegate/file", r -> {
            ObjectNode w = st.find("wallets", "userId", r.uid());
            if (w == null || w.path("isDelegateFile").asInt() == 0) return fail(1, "未托管秘钥文件");
            w.remove("file");
            w.put("isDelegateFile", 0);
            return null;
        });

        s.route("*", "/admin/wallet/{userId}/{step}", false, r -> {
            ObjectNode w = st.find("wallets", "userId", r.l("userId"));
            int status = w == null ? 0 : w.path("status").asInt();
            String step = r.p("step");
            if (("approve".equals(step) || "reject".equals(step)) && status == 1) {
                boolean ok = "approve".equals(step);
                String comment = r.p("comment") == null ? "资料不符，请重新申请" : r.p("comment");
                w.put("status", ok ? 2 : 5).put("auditStatus", ok ? 3 : 2).put("auditComment", ok ? null : comment);
            } else if ("written".equals(step) && status == 2) {
                w.put("status", 3);
            } else {
                return fail(1, "当前状态不能执行: " + step);
            }
            return st.as(w, WalletInfoTO.class);
        });
    }
}
