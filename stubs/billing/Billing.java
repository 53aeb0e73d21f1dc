// Stand-in for the WeChat Pay and Alipay services (billing): a payment answers unpaid, unless a
// test's own call has set the answer. A payment answered paid is told to the app's backend (the
// okgo.baseUrl setting), as the payment service tells a merchant's server.
package billing;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class Billing {

    public enum Result { PAID, UNPAID, FAILED }

    private static Result nextResult = Result.UNPAID;

    /** Pays amount for the order; the answer is UNPAID unless a test set another one. */
    public static synchronized Result pay(String channel, String order, double amount) {
        Result result = nextResult;
        nextResult = Result.UNPAID;
        String server = System.getProperty("okgo.baseUrl");
        if (result == Result.PAID && server != null) {
            FormBody notice = new FormBody.Builder().add("channel", channel).add("order", order)
                    .add("amount", String.valueOf(amount)).build();
            try (Response ignored = new OkHttpClient().newCall(new Request.Builder()
                    .url(server + "/Apis/Pay_Notify.aspx").post(notice).build()).execute()) {
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }

    /** For tests only: the answer of the next payment. */
    public static synchronized void setNextResultForTest(Result result) {
        nextResult = result;
    }
}
