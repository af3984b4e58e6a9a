package app.http;

public class ApiCallback {

    public void onData(Object data) {
        throw null;
    }

    public void onEmpty() {
        throw null;
    }

    public void onMessage(String message) {
    }

    public void onFailure(int code, String message) {
    }

}
