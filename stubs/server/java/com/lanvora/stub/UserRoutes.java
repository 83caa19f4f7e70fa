// Stand-in for the backend's user service (UserApi: accounts, login sessions, real-name audit,
// agent status) plus the back-office steps of the real-name audit under /admin/real-info/.
package com.lanvora.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.lanvora.entity.user.AgentDetailInfoTO;
import com.lanvora.entity.user.LoginInfoTO;
import com.lanvora.entity.user.RealInfoTO;
import com.lanvora.entity.user.RegisterTO;
import com.lanvora.entity.user.UpdatePwdTO;
import com.lanvora.entity.user.UserFullInfoTO;
import com.lanvora.entity.user.UserInfoTO;

import static com.lanvora.stub.StandInServer.fail;

/**
 * A user row: userId, phoneNumber, password, realName, portraitUrl, realStatus (1 = verified),
 * idNumber, idFrontUrl, idBackUrl, auditStatus (AuditStatus: 0 none, 1 waiting, 2 refused,
 * 3 passed), auditComment, createDate, and "agent" (AgentDetailInfoTO fields) once an agent.
 */
public class UserRoutes {
    static final String Prefix = "/user-service/user/client/v1";

    static UserInfoTO info(State st, ObjectNode user, String token) {
        UserInfoTO to = st.as(user, UserInfoTO.class);
        to.setToken(token);
        return to;
    }

    static void register(StandInServer s) {
        State st = s.state;
        s.open(Prefix + "/isLogin", r -> r.user == null ? fail(1, "未登录") : info(st, r.user, r.token));
        s.post(Prefix + "/get/info", r -> info(st, r.user, r.token));
        s.post(Prefix + "/get/user/detail", r -> st.as(r.user, UserFullInfoTO.class));
        s.open(Prefix + "/register", r -> {
            RegisterTO to = r.body(RegisterTO.class);
            if (st.userByPhone(to.getPhoneNumber()) != null) return fail(1, "该手机号已注册");
            if (!st.useCode(to.getPhoneNumber(), to.getVerifyCode())) return fail(1, "验证码错误或已过期");
            ObjectNode user = StandInServer.M.createObjectNode();
            st.table("users").add(user);
            user.put("userId", st.newId()).put("phoneNumber", to.getPhoneNumber()).put("password", to.getPassword())
                    .put("createDate", System.currentTimeMillis());
            return null;
        });
        s.open(Prefix + "/login", r -> {
            LoginInfoTO to = r.body(LoginInfoTO.class);
            ObjectNode user = st.userByPhone(to.getLoginName());
            if (user == null) return fail(1, "该手机号未注册");
            if ("password".equals(to.getLoginType())) {
                if (!user.path("password").asText().equals(to.getVerifyOrPwd())) return fail(1, "密码错误");
            } else if ("phoneNumber".equals(to.getLoginType())) {
                if (!st.useCode(to.getLoginName(), to.getVerifyOrPwd())) return fail(1, "验证码错误或已过期");
            } else {
                return fail(1, "不支持的登录方式");
            }
            return info(st, user, st.newToken(user.path("userId").asLong()));
        });
        s.post(Prefix + "/logout", r -> {
            st.tokens.remove(r.token);
            return null;
        });
        s.post(Prefix + "/logoff", r -> {
            st.table("users").remove(r.user);
            st.tokens.values().removeIf(id -> id == r.uid());
            return null;
        });
        s.post(Prefix + "/update/portraitUrl", r -> {
            if (r.p("portraitUrl") == null) return fail(1, "头像地址不能为空");
            r.user.put("portraitUrl", r.p("portraitUrl"));
            return null;
        });
        s.post(Prefix + "/update/real/info", r -> {
            if (r.user.path("auditStatus").asInt() == 1) return fail(1, "实名信息审核中，请耐心等待");
            if (r.user.path("realStatus").asInt() == 1) return fail(1, "已完成实名认证");
            RealInfoTO to = r.body(RealInfoTO.class);
            r.user.put("realName", to.getRealName()).put("idNumber", to.getIdNO()).put("idFrontUrl", to.getFrontUrl())
                    .put("idBackUrl", to.getBackUrl()).put("auditStatus", 1).putNull("auditComment");
            return null;
        });
        s.post(Prefix + "/update/password", r -> {
            UpdatePwdTO to = r.body(UpdatePwdTO.class);
            if (!st.useCode(r.user.path("phoneNumber").asText(), to.getVerifyCode())) return fail(1, "验证码错误或已过期");
            r.user.put("password", to.getnPassword());
            return null;
        });
        s.post(Prefix + "/update/phone/{phoneNO}/{verifyCode}", r -> {
            String phone = r.p("phoneNO");
            if (st.userByPhone(phone) != null) return fail(1, "该手机号已被注册");
            if (!st.useCode(phone, r.p("verifyCode"))) {
                return fail(1, "验证码错误或已过期");
            }
            r.user.put("phoneNumber", phone);
            return null;
        });
        s.post("/user-service/agent/v1/get/info", r -> {
            JsonNode agent = r.user.path("agent");
            return agent.isObject() ? st.as(agent, AgentDetailInfoTO.class) : fail(2, "您还不是经纪人");
        });
        s.post("/user-service/agent/v1/be/spontaneous/agent", r -> {
            if (r.user.path("agent").isObject()) return fail(1, "您已经是经纪人了");
            r.user.putObject("agent").put("agentType", 3).put("channelId", 0).put("confirmStatus", 6).put("frozenStatus", 1);
            return null;
        });

        // Back office: pass or refuse a waiting real-name request (reject takes ?comment=...).
        s.route("*", "/admin/real-info/{userId}/{result}", false, r -> {
            ObjectNode user = st.user(r.l("userId"));
            if (user == null) return fail(1, "用户不存在");
            if (user.path("auditStatus").asInt() != 1) return fail(1, "没有待审核的实名信息");
            if ("approve".equals(r.p("result"))) {
                user.put("auditStatus", 3).put("realStatus", 1);
            } else if ("reject".equals(r.p("result"))) {
                String comment = r.p("comment");
                user.put("auditStatus", 2).put("auditComment", comment == null ? "资料不清晰，请重新提交" : comment);
            } else {
                return fail(1, "未知操作: " + r.p("result"));
            }
            return st.as(user, UserFullInfoTO.class);
        });
    }
}
