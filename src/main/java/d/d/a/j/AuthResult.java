/*
 * All parsing happens in the constructor. resultStatus is copied as is, then the "result" string
 * is split into pairs and only two keys are kept. Any field not found stays null.
 */
package d.d.a.j;

import java.util.Map;

/**
 * Alipay's authorisation result: resultStatus ("9000" when authorised), and from its "result"
 * string (key=value pairs joined by '&') result_code and auth_code.
 */
public class AuthResult {
    public String resultStatus;
    public String resultCode;
    public String authCode;

    public AuthResult(Map<String, String> rawResult, boolean trimQuotes) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splits at the first '=', so a value may itself contain '='. Pairs without one are
            // skipped.
            int split = pair.indexOf('=');
            if (split < 0) {
                continue;
            }
            String value = pair.substring(split + 1);
            // With trimQuotes, "\"abc\"" becomes abc. A lone quote is kept, since the length must
            // be over 1.
            if (trimQuotes && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, split);
            // If a key repeats, its last value wins.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }
}
