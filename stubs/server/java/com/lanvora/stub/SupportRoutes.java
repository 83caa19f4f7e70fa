// Stand-in for the backend's support service (SupportApi: SMS codes, public storage) and the
// storage host it hands out: uploads are PUT to /upload/{key} and served back from /public/{key}.
package com.lanvora.stub;

import com.lanvora.entity.StorageUrlTO;

import static com.lanvora.stub.StandInServer.fail;
import static com.lanvora.stub.StandInServer.ok;

public class SupportRoutes {
    static void register(StandInServer s) {
        State st = s.state;
        s.open("/support-service/sms/v1/sendCode/{product}/{phoneNumber}", r -> {
            String phone = r.p("phoneNumber");
            if (!phone.matches("1\\d{10}")) return fail(1, "手机号格式不正确");
            st.sendCode(phone);
            return null;
        });
        s.post("/support-service/storage/v1/apply/public/upload/url", r -> {
            String name = r.p("filePath") == null ? "file" : r.p("filePath");
            String key = st.newId() + "/" + name.substring(name.lastIndexOf('/') + 1).replaceAll("[^\\w.-]", "_");
            StorageUrlTO to = new StorageUrlTO();
            to.setUploadUrl(s.url() + "/upload/" + key);
            to.setAccessUrl(s.url() + "/public/" + key);
            return to;
        });
        s.route("PUT", "/upload/{key*}", false, r -> {
            st.files.put(r.p("key"), r.body);
            return new StandInServer.Raw(200, "text/plain", new byte[0]);
        });
        s.route("GET", "/public/{key*}", false, r -> {
            String key = r.p("key");
            byte[] bytes = st.files.get(key);
            if (bytes == null) return new StandInServer.Raw(404, "text/plain", "not found".getBytes());
            String type = key.endsWith(".png") ? "image/png" : key.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
            return new StandInServer.Raw(200, type, bytes);
        });
        // Back office: the last code sent to a phone (what the SMS would have shown).
        s.route("*", "/admin/code/{phone}", false, r -> {
            String code = st.lastCodes.get(r.p("phone"));
            return code == null ? fail(1, "没有发给该手机号的验证码") : ok(code);
        });
    }
}
