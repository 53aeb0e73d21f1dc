// Stand-in for the WeChat Pay and Alipay services (billing): a payment answers unpaid, unless a
// test's own call has set the answer.
package billing;

public final class Billing {

    public enum Result { PAID, UNPAID, FAILED }

    private static Result nextResult = Result.UNPAID;

    /** Pays amount for the order; the answer is UNPAID unless a test set another one. */
    public static synchronized Result pay(String channel, String order, double amount) {
        Result result = nextResult;
        nextResult = Result.UNPAID;
        return result;
    }

    /** For tests only: the answer of the next payment. */
    public static synchronized void setNextResultForTest(Result result) {
        nextResult = result;
    }
}
