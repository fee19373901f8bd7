package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

/** The replacement's own rules, which the app's tests through its client don't tell apart. */
public class BackendTest {

    private Backend backend;

    @Before
    public void start() throws IOException {
        backend = Backend.start(0);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private JsonObject post(String path, String data) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"appid\":\"a\",\"reqtime\":1,\"reqpara\":\"\",\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new JsonParser().parse(new String(Backend.read(in), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void adsRotatePastTheHeldSort() throws IOException {
        JsonObject after1 = post("/system/advertise/getAd", "{\"positoinid\":\"2\",\"sort\":1}");
        assertEquals(2, after1.getAsJsonArray("retData").get(0).getAsJsonObject().get("sort").getAsInt());
        JsonObject none = post("/system/advertise/getAd", "{\"positoinid\":\"2\",\"sort\":-1}");
        assertEquals(1, none.getAsJsonArray("retData").get(0).getAsJsonObject().get("sort").getAsInt());
    }

    @Test
    public void skippedForcedVersionForcesTheUpdate() throws IOException {
        JsonObject old = post("/system/version/checkNew", "{\"versioncode\":0,\"versiontype\":4,\"devtype\":0}").getAsJsonObject("retData");
        assertEquals(1, old.get("isMastUpdate").getAsInt());
        assertEquals(2, old.get("updateinfo").getAsString().split("\\\\n").length);
        JsonObject current = post("/system/version/checkNew", "{\"versioncode\":1,\"versiontype\":4,\"devtype\":0}").getAsJsonObject("retData");
        assertEquals(0, current.get("isMastUpdate").getAsInt());
    }

    @Test
    public void doubledSlashReachesTheEndpointAndRefusalsAnswerRetCode1() throws IOException {
        assertEquals(0, post("//system/log/uploadCrashLog", "{\"log\":\"trace\"}").get("retCode").getAsInt());
        assertEquals(1, backend.area(SystemApi.class).crashLogs.size());
        assertEquals(1, post("/system/log/uploadCrashLog", "{}").get("retCode").getAsInt());
    }
}
