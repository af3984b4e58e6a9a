/*
 * Third step of listing a role. It receives the Integer trade id returned by addTradeRole and
 * turns each picked media path into a File. It then sends a single multipart uploadTradePicture
 * call carrying onlyId, trade_id and the files. The result passes through TradeSwitchRequest to
 * RoleSubmitCallback. Errors show the server message as a toast.
 */
package app.trade.page;

import android.content.Context;

import com.syvotor.platform.module.trade.activity.TradeEditorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.factory.widgets.TradeEditorView;
import app.http.ApiCallback;
import app.http.ApiClient;
import app.home.api.TradeApi;
import app.trade.role.request.TradeSwitchRequest;
import app.util2.CryptoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 上传图片
 *
 */
public class TradeUploadCallback extends ApiCallback<Integer> {

    public final RoleHolder presenter;

    public TradeUploadCallback(RoleHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onMessage(String msg) {
        final TradeEditorView view = this.presenter.presenter.presenter;
        final TradeEditorActivity editorActivity = (TradeEditorActivity) view.getView();

        final Context context = editorActivity.getBaseContext();
        CryptoUtil.showToast(context, msg);
    }

    @Override
    public void onEmpty() {
        final TradeEditorView view = this.presenter.presenter.presenter;
        final TradeEditorActivity editorActivity = (TradeEditorActivity) view.getView();


    }

    /**
     * Takes the trade id from addTradeRole, uploads every picture in uploadedPictures as a multipart
     * request, and hands the result to RoleSubmitCallback.
     */
    @Override
    public void onData(Integer object) {
        // Unboxing means a null payload throws here, before any file path is read.
        final int id = (int) object;
        final TradeEditorView view = this.presenter.presenter.presenter;
        final TradeEditorActivity editorActivity = (TradeEditorActivity) view.getView();


        final ArrayList<File> files = new ArrayList<>();
        for (com.luck.picture.lib.entity.LocalMedia path : editorActivity.uploadedPictures) {
            // The File only wraps the path. okhttp reads the bytes when the request body is
            // written, not at this point.
            File file = new File(path.getPath());
            files.add(file);
        }

        // A new presenter chain is built from the activity's presenter field for
        // RoleSubmitCallback, in the same way TradeEditCallback builds one for this callback.
        final TradeEditorView editorView = (TradeEditorView) editorActivity.presenter;
        final String roleUid = editorActivity.roleUid;
        final TradeRolePresenter model = new TradeRolePresenter(editorView);
        final RoleHolder holder = new RoleHolder(model);
        final TradeApi repository = model.request;
        final RoleSubmitCallback resultCallback = new RoleSubmitCallback(holder);
        final ApiClient apiClient = ApiClient.getInstance();
        final TradeSwitchRequest request = new TradeSwitchRequest(repository, resultCallback);

        // 文本参数与图片分块提交
        final HashMap<String, RequestBody> params = new HashMap<>();
        // Text fields are sent as text/plain parts, so a trade id of 57 goes under trade_id as the
        // string "57".
        params.put("onlyId", RequestBody.create(MediaType.parse("text/plain"), roleUid));
        params.put("trade_id", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(id)));
        final ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // Each file is sent as image/jpeg under the shared form name "files" with its own file
            // name. With no pictures, only the two text fields are sent.
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), body));
        }
        apiClient.subscribe(ApiClient.apiService.uploadTradePicture(params, parts), request);
    }


}
