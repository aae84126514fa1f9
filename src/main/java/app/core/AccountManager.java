/*
 * Stores the signed-in account as three preference strings and signs in by posting JSON to the
 * backend address kept in the same preferences. signIn calls post, which reads the base address
 * and sends the body. post maps a 4xx status to null, and a 5xx status or bad JSON to IOException.
 * On success signIn writes id, name and e-mail together, and getAccount rebuilds the account from
 * them, with the id key alone deciding whether an account is present.
 */
package app.core;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The launcher account: signs in with e-mail and password at the launcher's backend (its address
 * is the BACKEND_URL setting) and keeps the signed-in account in the preferences.
 */
public final class AccountManager {
    public static final String KEY_BACKEND_URL = "dralalio.launcher.key.BACKEND_URL";
    private static final String KEY_ACCOUNT_ID = "dralalio.launcher.key.ACCOUNT_ID";
    private static final String KEY_ACCOUNT_NAME = "dralalio.launcher.key.ACCOUNT_NAME";
    private static final String KEY_ACCOUNT_EMAIL = "dralalio.launcher.key.ACCOUNT_EMAIL";

    public final SharedPreferences preferences;

    public AccountManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The signed-in account, or null. */
    public Account getAccount() {
        String id = preferences.getString(KEY_ACCOUNT_ID, null);
        if (id == null) {
            return null;
        }
        return new Account(id, preferences.getString(KEY_ACCOUNT_NAME, null), preferences.getString(KEY_ACCOUNT_EMAIL, null));
    }

    /** Signs in at the backend; the account on success, null when the backend refuses. */
    public Account signIn(String email, String password) throws IOException {
        JSONObject request = new JSONObject();
        try {
            request.put("email", email);
            request.put("password", password);
            JSONObject response = post("/account/email/signin", request);
            if (response == null) {
                return null;
            }
            // A missing name in the answer falls back to the e-mail. A missing id makes getString
            // throw JSONException, which is rethrown as IOException.
            Account account = new Account(response.getString("id"), response.optString("name", email), email);
            preferences.edit()
                    .putString(KEY_ACCOUNT_ID, account.id)
                    .putString(KEY_ACCOUNT_NAME, account.name)
                    .putString(KEY_ACCOUNT_EMAIL, account.email)
                    .apply();
            return account;
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public void signOut() {
        // Removing the id is what makes getAccount return null afterwards.
        preferences.edit().remove(KEY_ACCOUNT_ID).remove(KEY_ACCOUNT_NAME).remove(KEY_ACCOUNT_EMAIL).apply();
    }

    /** Posts body to the backend path; the JSON answer, or null for a refusal (a 4xx status). */
    public JSONObject post(String path, JSONObject body) throws IOException {
        String base = preferences.getString(KEY_BACKEND_URL, null);
        if (base == null) {
            throw new IOException("No backend address set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // For example, 401 gives null, so signIn returns null, while 503 throws. Statuses
            // below 400, such as 200 or 204, go on to read the body.
            if (status >= 400 && status < 500) {
                return null;
            }
            if (status >= 500) {
                throw new IOException("Backend error " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // An empty body counts as an empty object, so a sign-in answer with no body then
                // fails on the missing id.
                return text.isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (JSONException e) {
                throw new IOException(e);
            }
        } finally {
            // The connection is disconnected on every path, including the null-returning and
            // throwing ones.
            connection.disconnect();
        }
    }
}
