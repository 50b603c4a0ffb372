package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import backend.ShopServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The stand-in backend for a test: seeded from the data file, changed as the test needs. */
public class Backend {
    public static ShopServer start(Consumer<JsonObject> change) throws Exception {
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(ShopServer.seedData(), StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        return ShopServer.start(80, new StringReader(seed.toString()));
    }

    /** A saved login, as the app keeps it after logging in: token and store in its preferences. */
    public static void signIn(Host host) throws Exception {
        JsonObject login = post("/account/pwdLogin", "",
                "{\"loginName\":\"store001\",\"md5Pwd\":\"e10adc3949ba59abbe56e057f20f883e\"}").getAsJsonObject("data");
        host.app.getSharedPreferences(host.app.getPackageName(), android.content.Context.MODE_PRIVATE).edit()
                .putString("login_token", login.get("accessToken").getAsString())
                .putString("storeinfo", login.get("defaultStore").toString()).commit();
        com.norterix.baselib.core.ApplicationRuntime.Companion.initRuntime();
    }

    /** Calls an endpoint as the app does and returns the envelope. */
    public static JsonObject post(String path, String token, String json) throws Exception {
        Request request = new Request.Builder().url("http://localhost" + path).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
