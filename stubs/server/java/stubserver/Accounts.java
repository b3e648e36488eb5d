/*
 * Part of the stand-in for the app's backend (see ApiServer): the users from users.json, their
 * log-ins, bearer and refresh tokens, password-reset codes and paid state, all kept in memory.
 * Every user is unpaid; only setPaid, which nothing but a test calls, changes that.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final List<JsonObject> users;
    private final Map<String, JsonObject> accessTokens = new HashMap<>();
    private final Map<String, JsonObject> refreshTokens = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final SecureRandom random = new SecureRandom();

    Accounts(List<JsonObject> users) {
        this.users = users;
    }

    synchronized JsonObject byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (JsonObject user : users) {
            if (email.trim().equalsIgnoreCase(Catalog.text(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    /** Fresh tokens when username (the email, or the name) and password match a user, else null. */
    synchronized JsonObject login(String username, String password) {
        for (JsonObject user : users) {
            boolean named = username != null && (username.trim().equalsIgnoreCase(Catalog.text(user, "email"))
                    || username.trim().equals(Catalog.text(user, "name")));
            if (named && password != null && password.equals(Catalog.text(user, "password"))) {
                return tokens(user);
            }
        }
        return null;
    }

    /** A new unpaid user with tokens, or null when the email is taken. */
    synchronized JsonObject register(String name, String email, String password) {
        if (byEmail(email) != null) {
            return null;
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", users.stream().mapToInt(u -> u.get("id").getAsInt()).max().orElse(0) + 1);
        user.addProperty("name", name);
        user.addProperty("email", email.trim());
        user.addProperty("password", password);
        user.addProperty("role", "user");
        user.addProperty("premuim", 0);
        user.addProperty("manual_premuim", 0);
        String now = LocalDateTime.now().format(STAMP);
        user.addProperty("created_at", now);
        user.addProperty("updated_at", now);
        users.add(user);
        return tokens(user);
    }

    synchronized JsonObject refresh(String refreshToken) {
        JsonObject user = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return user == null ? null : tokens(user);
    }

    /** The user an Authorization header's bearer token belongs to, or null. */
    synchronized JsonObject bearer(String header) {
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return accessTokens.get(header.substring(7).trim());
    }

    /** A six-digit code for a known email (the real backend mails it; this one logs it), or null. */
    synchronized String resetCode(String email) {
        JsonObject user = byEmail(email);
        if (user == null) {
            return null;
        }
        String code = String.valueOf(100000 + random.nextInt(900000));
        resetCodes.put(Catalog.text(user, "email"), code);
        return code;
    }

    /** The code last handed out for that email and not yet used, or null. */
    synchronized String pendingCode(String email) {
        JsonObject user = byEmail(email);
        return user == null ? null : resetCodes.get(Catalog.text(user, "email"));
    }

    /** Sets the password when the code was handed out for that email; true if it was. */
    synchronized boolean reset(String code, String email, String password) {
        JsonObject user = byEmail(email);
        if (user == null || code == null || !code.equals(resetCodes.get(Catalog.text(user, "email")))) {
            return false;
        }
        resetCodes.remove(Catalog.text(user, "email"));
        user.addProperty("password", password);
        return true;
    }

    synchronized void update(JsonObject user, String name, String email, String password) {
        if (name != null && !name.isEmpty()) {
            user.addProperty("name", name);
        }
        if (email != null && !email.isEmpty()) {
            user.addProperty("email", email.trim());
        }
        if (password != null && !password.isEmpty()) {
            user.addProperty("password", password);
        }
        user.addProperty("updated_at", LocalDateTime.now().format(STAMP));
    }

    synchronized void setPaid(String email, boolean value) {
        JsonObject user = byEmail(email);
        if (user == null) {
            throw new IllegalArgumentException("no user " + email);
        }
        if (value) {
            paid.add(Catalog.text(user, "email"));
        } else {
            paid.remove(Catalog.text(user, "email"));
        }
    }

    synchronized boolean isPaid(JsonObject user) {
        return paid.contains(Catalog.text(user, "email"));
    }

    /** The user as the app reads it: no password, premuim from the paid state. */
    synchronized JsonObject view(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        boolean isPaid = isPaid(user);
        out.addProperty("premuim", isPaid ? 1 : 0);
        out.addProperty("manual_premuim", isPaid ? 1 : 0);
        if (isPaid) {
            out.addProperty("pack_name", "Test plan");
            out.addProperty("start_at", LocalDate.now().toString());
            out.addProperty("expired_in", LocalDate.now().plusDays(30).toString());
        }
        return out;
    }

    private JsonObject tokens(JsonObject user) {
        String access = token();
        String refresh = token();
        accessTokens.put(access, user);
        refreshTokens.put(refresh, user);
        JsonObject out = new JsonObject();
        out.addProperty("token_type", "Bearer");
        out.addProperty("expires_in", 86400);
        out.addProperty("access_token", access);
        out.addProperty("refresh_token", refresh);
        return out;
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
