/*
 * Each test gets its own StandInServer, started before and stopped after, and talks to it over
 * real HTTP through call. call sends an optional JSON body plus the token header once one is
 * saved, and parses every reply as a JSON object. login fills that token by asking for an SMS
 * code, reading it back with lastSmsCode and exchanging it at login/getToken, so later calls in
 * the same test act as that user. The tests cover a refused login, binding a free card, and paying
 * by balance versus WeChat.
 */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The stand-in backend's rules, checked over HTTP as the app reaches them. */
public class StandInServerTest {
    private StandInServer server;
    /**
     * Null until login runs, and call only adds the header when it is set. JUnit 4 builds a new
     * instance for each test method, so no test inherits another test's session.
     */
    private String token;

    @Before
    public void start() throws Exception {
        server = new StandInServer(0).start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // HttpURLConnection throws here for HTTP error statuses. Every assertion on a failure code
        // therefore relies on the server answering with a success status and putting the real
        // outcome in the JSON code field.
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, and never 0 for a non-empty buffer, so the loop
            // stops only when the body is fully read.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
        }
        return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
    }

    private void login(String phone) throws Exception {
        // The code is read from the server itself instead of from an SMS, so the login always uses
        // the code most recently issued for this phone.
        assertEquals(200, call("POST", "login/sendVerificationCode?mobile=" + phone, null).get("code").getAsInt());
        JsonObject r = call("POST", "login/getToken",
                "{\"phoneNo\":\"" + phone + "\",\"verificationCode\":\"" + server.lastSmsCode(phone) + "\"}");
        assertEquals(200, r.get("code").getAsInt());
        token = r.getAsJsonObject("result").get("token").getAsString();
    }

    private long balanceFen() throws Exception {
        // Must follow login, because the account comes from the session. The value is in fen, so a
        // 19.00 purchase shows up as a drop of 1900.
        return call("GET", "user/account/query?mobile=" + Store.PHONE_A, null).getAsJsonObject("result").get("balance").getAsLong();
    }

    @Test
    public void loginWithWrongSmsCodeIsRefused() throws Exception {
        call("POST", "login/sendVerificationCode?mobile=" + Store.PHONE_B, null);
        String code = server.lastSmsCode(Store.PHONE_B);
        assertNotNull(code);
        // Chooses a six-digit code that always differs from the one actually sent: if the sent
        // code is 000000 it uses 111111, and otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        JsonObject r = call("POST", "login/getToken", "{\"phoneNo\":\"" + Store.PHONE_B + "\",\"verificationCode\":\"" + wrong + "\"}");
        assertTrue(r.get("code").getAsInt() != 200);
        // A refused login gives no result object, and so no token; token stays null for the call
        // below.
        assertTrue(!r.has("result"));
        // without a token, a user endpoint answers the auth error
        assertEquals(Api.AUTH_ERROR, call("POST", "card/V3/card/list", null).get("code").getAsInt());
    }

    @Test
    public void boundCardAppearsInCardList() throws Exception {
        login(Store.PHONE_B);
        // PHONE_B starts with no bound cards, so after the bind the list must hold exactly the one
        // card.
        assertEquals(0, call("POST", "card/V3/card/list", null).getAsJsonArray("result").size());
        assertEquals(200, call("GET", "card/checkBind?iccid=" + Store.ICCID_FREE1, null).get("code").getAsInt());
        // card/bind checks an SMS code for tel, so a fresh code is requested here and read back
        // right before binding.
        call("GET", "sms/sendVerificationCode?mobile=" + Store.PHONE_B, null);
        JsonObject bind = call("POST", "card/bind", "{\"iccid\":\"" + Store.ICCID_FREE1 + "\",\"tel\":\"" + Store.PHONE_B
                + "\",\"verificationCode\":\"" + server.lastSmsCode(Store.PHONE_B) + "\"}");
        assertEquals(200, bind.get("code").getAsInt());
        JsonObject list = call("POST", "card/V3/card/list", null);
        assertEquals(1, list.getAsJsonArray("result").size());
        assertEquals(Store.ICCID_FREE1, list.getAsJsonArray("result").get(0).getAsJsonObject().get("iccid").getAsString());
        // a card bound elsewhere cannot be bound again
        assertTrue(call("GET", "card/checkBind?iccid=" + Store.ICCID_A1, null).get("code").getAsInt() != 200);
    }

    @Test
    public void balancePaymentDeductsWhileWeChatOrderStaysUnpaidUntilMarkPaid() throws Exception {
        login(Store.PHONE_A);
        // Taken after login, so it holds the balance before either order is placed.
        long before = balanceFen();
        JsonObject byBalance = call("POST", "orderPay/orderPackage", "{\"effectType\":\"1\",\"payType\":\"3\",\"iccid\":\""
                + Store.ICCID_A1 + "\",\"packageId\":\"P101\",\"alipay\":true,\"orderSource\":\"2\"}");
        assertEquals(200, byBalance.get("code").getAsInt());
        String paidNo = byBalance.getAsJsonObject("result").get("orderNo").getAsString();
        // payType 3 pays from the balance at once: the balance drops by the 1900 fen the test
        // expects for P101, and the order already reports status 2.
        assertEquals(before - 1900, balanceFen());
        assertEquals(2, call("GET", "orderQuery/queryOrderPayStatus?orderNo=" + paidNo, null)
                .getAsJsonObject("result").get("statusCode").getAsInt());
        JsonObject page = call("GET", "user/account/balance/detail/page?current=1&size=10", null).getAsJsonObject("result");
        // The newest balance record comes first, shown in yuan with two decimals and a minus sign
        // for money spent.
        assertEquals("-19.00", page.getAsJsonArray("records").get(0).getAsJsonObject().get("tradeMoneyYuan").getAsString());

        JsonObject byWeChat = call("POST", "orderPay/orderPackage", "{\"effectType\":\"1\",\"payType\":\"1\",\"iccid\":\""
                + Store.ICCID_A1 + "\",\"packageId\":\"P103\",\"alipay\":true,\"orderSource\":\"2\"}");
        // payType 1 is echoed back as payEnvironment 1. The order then stays at status 1 and the
        // balance does not move, because nothing has been paid yet.
        assertEquals(1, byWeChat.getAsJsonObject("result").get("payEnvironment").getAsInt());
        String wxNo = byWeChat.getAsJsonObject("result").get("orderNo").getAsString();
        String status = "orderQuery/queryOrderPayStatus?orderNo=" + wxNo;
        assertEquals(1, call("GET", status, null).getAsJsonObject("result").get("statusCode").getAsInt());
        assertEquals(before - 1900, balanceFen());
        // a second order for the card while this one is unpaid: code 214 "orderNo|orderName"
        JsonObject again = call("POST", "orderPay/orderPackage", "{\"effectType\":\"1\",\"payType\":\"1\",\"iccid\":\""
                + Store.ICCID_A1 + "\",\"packageId\":\"P101\"}");
        // The card still has the unpaid WeChat order, so a new package order is refused with 214
        // instead of being created. The message joins that order's number and name with a bar.
        assertEquals(214, again.get("code").getAsInt());
        assertEquals(wxNo + "|加餐包5G", again.get("message").getAsString());

        // Marks the WeChat order paid directly on the server, without any app call. Its status
        // turns to 2 while the balance stays at before - 1900, because this payment did not come
        // from the balance.
        assertTrue(server.markPaid(wxNo));
        assertEquals(2, call("GET", status, null).getAsJsonObject("result").get("statusCode").getAsInt());
        assertEquals(before - 1900, balanceFen());
    }
}
