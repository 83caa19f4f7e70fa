// Stand-in for the backend's storage: everything the stand-in server knows, in memory, loaded from
// the seed (what only a back office creates) and changed by the app's calls.
package com.lanvora.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.imageio.ImageIO;

import static com.lanvora.stub.StandInServer.M;

/**
 * The seed's top-level arrays become tables of JSON objects (users, houses, estates, banners,
 * tags, questions, developers, and whatever later routes add through {@link #table}); its other
 * top-level values are settings read with {@link #config}. Rows keep the app entities' bean names,
 * so {@link #as} turns them into the entities the app reads; extra fields (password, agent,
 * parentName, ...) stay on the server. Callers hold the lock on this object (the server does).
 */
public class State {
    private final StandInServer server;
    private final SecureRandom random = new SecureRandom();
    private ObjectNode config;
    public final Map<String, List<ObjectNode>> tables = new LinkedHashMap<>();
    /** token -> userId of the sessions handed out by a login. */
    public final Map<String, Long> tokens = new HashMap<>();
    /** phone -> verification code still unused; lastCodes keeps the last one sent, for /admin/code. */
    public final Map<String, String> codes = new HashMap<>();
    public final Map<String, String> lastCodes = new HashMap<>();
    /** Public storage: key (path under /public/) -> bytes. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Paths the network does not reach: the server drops their calls unanswered until a reset. */
    public final Set<String> unreachable = new HashSet<>();
    private long nextId;

    State(StandInServer server) {
        this.server = server;
    }

    /** Reloads the seed (system property lanvora.seed) and drops everything the calls changed. */
    public synchronized void reset() throws IOException {
        String path = System.getProperty("lanvora.seed", "stubs/server/seed.json");
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        config = (ObjectNode) M.readTree(text.replace("${url}", server.url()));
        tables.clear();
        tokens.clear();
        codes.clear();
        lastCodes.clear();
        files.clear();
        unreachable.clear();
        nextId = 100000;
        for (Iterator<Map.Entry<String, JsonNode>> it = config.fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            if (!e.getValue().isArray()) continue;
            List<ObjectNode> rows = table(e.getKey());
            for (JsonNode row : e.getValue()) rows.add((ObjectNode) row.deepCopy());
        }
        // "pictures": {"banner-1.png": "#3d7eff", ...} become plain PNGs under /public/.
        for (Iterator<Map.Entry<String, JsonNode>> it = config.path("pictures").fields(); it.hasNext(); ) {
            Map.Entry<String, JsonNode> e = it.next();
            BufferedImage img = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);
            Color c = Color.decode(e.getValue().asText());
            for (int y = 0; y < 400; y++) {
                int rgb = (y < 300 ? c : c.darker()).getRGB();
                for (int x = 0; x < 640; x++) img.setRGB(x, y, rgb);
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bos);
            files.put(e.getKey(), bos.toByteArray());
        }
    }

    /** A setting from the seed (servicePhone, contract, software, ...): a missing node if absent. */
    public JsonNode config(String name) {
        return config.path(name);
    }

    /** The rows of a table, created empty on first use. */
    public List<ObjectNode> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field has this value (compared as text), or null. */
    public ObjectNode find(String table, String field, Object value) {
        for (ObjectNode row : table(table)) {
            if (row.path(field).asText().equals(String.valueOf(value))) return row;
        }
        return null;
    }

    /** The rows whose field has this value (compared as text). */
    public List<ObjectNode> where(String table, String field, Object value) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode row : table(table)) {
            if (row.path(field).asText().equals(String.valueOf(value))) out.add(row);
        }
        return out;
    }

    /** A fresh id for any table (seed ids stay below 100000). */
    public long newId() {
        return nextId++;
    }

    public <T> T as(JsonNode row, Class<T> type) {
        return M.convertValue(row, type);
    }

    public <T> List<T> as(List<? extends JsonNode> rows, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonNode row : rows) out.add(as(row, type));
        return out;
    }

    public ObjectNode user(long userId) {
        return find("users", "userId", userId);
    }

    public ObjectNode userByPhone(String phone) {
        return find("users", "phoneNumber", phone);
    }

    public ObjectNode userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    public String newToken(long userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    /** A new random 6-digit code for the phone; it is logged, as an SMS gateway would send it. */
    public String sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        lastCodes.put(phone, code);
        System.out.println("[stand-in] verification code for " + phone + ": " + code);
        return code;
    }

    /** True when the code is the unused one sent to the phone; it is used up then. */
    public boolean useCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }
}
