/*
 * Declares the backend's HTTP endpoints, and ApiClient builds the implementation from this
 * interface through Retrofit. Every method is a POST whose relative path is resolved against
 * ApiClient's base address. All but four send an ApkInfo, serialized by Gson, as the JSON body,
 * with extra values as URL query parameters. Each returns a cold Observable wrapped in BaseBean,
 * so no request goes out until something subscribes.
 */
package app.http;

import com.syvotor.platform.common.config.ApkInfo;
import com.syvotor.platform.http.BaseBean;
import com.syvotor.platform.model.common.bean.CommonListBean;
import com.syvotor.platform.model.common.bean.GameBean;
import com.syvotor.platform.model.common.bean.GiftBean;
import com.syvotor.platform.model.common.bean.InformationBean;
import com.syvotor.platform.model.common.bean.LabelBean;
import com.syvotor.platform.model.common.bean.MemberBean;
import com.syvotor.platform.model.common.bean.TaskBean;
import com.syvotor.platform.model.common.bean.TradeBean;
import com.syvotor.platform.model.common.bean.VersionBean;
import com.syvotor.platform.model.game.bean.GameBasisBean;
import com.syvotor.platform.model.home.bean.BannerBean;
import com.syvotor.platform.model.home.bean.CommonBean;
import com.syvotor.platform.model.home.bean.InformationDetailsBean;
import com.syvotor.platform.model.home.bean.SearchCommonBean;
import com.syvotor.platform.model.mine.bean.CommentBean;
import com.syvotor.platform.model.mine.bean.CouponBean;
import com.syvotor.platform.model.mine.bean.MessageBean;
import com.syvotor.platform.model.mine.bean.SafeSettingBean;
import com.syvotor.platform.model.mine.bean.UserInfoBean;
import com.syvotor.platform.model.open.bean.OpenServiceBean;
import com.syvotor.platform.model.pay.bean.PayOrderBean;
import com.syvotor.platform.model.pay.bean.PayResultBean;
import com.syvotor.platform.model.trade.bean.TradeDetailsBean;
import com.syvotor.platform.model.trade.bean.TradeRoleBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface ApiService {


    /**
     * The login and register calls carry their data only in the ApkInfo body and differ by path.
     * loginThird is the exception: it also sends type, code and gid in the query string.
     */
    @POST("apiApp/login_member")
    Observable<BaseBean<MemberBean>> loginMember(@Body ApkInfo context);

    @POST("apiApp/login_phone")
    Observable<BaseBean<MemberBean>> loginPhone(@Body ApkInfo context);

    @POST("apiApp/login_third")
    Observable<BaseBean<MemberBean>> loginThird(@Body ApkInfo context, @Query("type") int type, @Query("code") String code, @Query("gid") String gid);

    /**
     * Sends no ApkInfo body, so the account query value is all the server receives.
     */
    @POST("apiApp/check_account")
    Observable<BaseBean<String>> checkAccount(@Query("account") String account);

    @POST("apiApp/register_user")
    Observable<BaseBean<MemberBean>> registerUser(@Body ApkInfo apkInfoBean);

    @POST("apiApp/register_phone")
    Observable<BaseBean<MemberBean>> registerPhone(@Body ApkInfo apkInfoBean);

    /**
     * Query values are appended to the URL even on a POST. A null String such as onlyId or phone
     * is left out of the query rather than sent empty, while int values like type are always
     * present.
     */
    @POST("apiApp/send_code")
    Observable<BaseBean<Boolean>> sendCode(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("phone") String phone, @Query("type") int type);

    @POST("apiApp/update_password_revise")
    Observable<BaseBean<Boolean>> updatePasswordRevise(@Body ApkInfo context, @Query("onlyId") String onlyId);

    /**
     * ApiClient.getHomeLabels calls this after sign, passing the same type to both.
     */
    @POST("apiApp/query_home_label")
    Observable<BaseBean<CommonBean<LabelBean>>> queryHomeLabel(@Body ApkInfo context, @Query("type") int type);

    @POST("apiApp/query_home")
    Observable<BaseBean<CommonBean<BannerBean>>> queryHome(@Body ApkInfo context);

    @POST("apiApp/query_recommend_label")
    Observable<BaseBean<CommonBean<CommonListBean>>> queryRecommendLabel(@Body ApkInfo context);

    @POST("apiApp/query_home_demo")
    Observable<BaseBean<CommonBean<GameBean>>> queryHomeDemo(@Body ApkInfo context);

    /**
     * Paged lists take page and row as ints, so both always appear in the URL, and the items come
     * back inside CommonBean.
     */
    @POST("apiApp/query_home_recommend")
    Observable<BaseBean<CommonBean<GameBean>>> queryHomeRecommend(@Body ApkInfo context, @Query("page") int page, @Query("row") int row);

    /**
     * ApiClient.getRecommendGames calls this after signRequest with the same gid.
     */
    @POST("apiApp/query_recommend_refresh")
    Observable<BaseBean<CommonBean<GameBean>>> queryRecommendRefresh(@Body ApkInfo context, @Query("gid") String gid);

    @POST("apiApp/query_home_information")
    Observable<BaseBean<CommonBean<InformationBean>>> queryHomeInformation(@Body ApkInfo context, @Query("label") int label, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/query_information")
    Observable<BaseBean<InformationDetailsBean>> queryInformation(@Body ApkInfo context, @Query("information_id") int information_id);

    /**
     * gid is an int here, while most endpoints take it as a String. Retrofit turns both into the
     * same decimal text in the URL.
     */
    @POST("apiApp/receive_gift")
    Observable<BaseBean<String>> receiveGift(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("gid") int gid);

    @POST("apiApp/query_game_list")
    Observable<BaseBean<CommonBean<CommonListBean>>> queryGameList(@Body ApkInfo context, @Query("onlyId") String onlyId);

    /**
     * Sends three String query values, and any that are null are dropped from the URL.
     */
    @POST("apiApp/query_game_role")
    Observable<BaseBean<CommonListBean>> queryGameRole(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("gid") String gid, @Query("sid") String sid);

    @POST("apiApp/query_game_details")
    Observable<BaseBean<GameBean>> queryGameDetails(@Body ApkInfo context, @Query("gid") String gid);

    @POST("apiApp/download_game_apk_address")
    Observable<BaseBean<GameBean>> downloadGameApkAddress(@Body ApkInfo context, @Query("gid") String gid);

    @POST("apiApp/query_game_service_list")
    Observable<BaseBean<CommonBean<CommonListBean>>> queryGameServiceList(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("gid") String gid);

    /**
     * Returns CommonBean of MemberBean, whereas the login calls return MemberBean directly.
     */
    @POST("apiApp/query_mine")
    Observable<BaseBean<CommonBean<MemberBean>>> queryMine(@Body ApkInfo context, @Query("onlyId") String onlyId);

    @POST("apiApp/query_safe_setting")
    Observable<BaseBean<SafeSettingBean>> querySafeSetting(@Body ApkInfo context, @Query("onlyId") String onlyId);

    @POST("apiApp/query_user_info")
    Observable<BaseBean<UserInfoBean>> queryUserInfo(@Body ApkInfo context, @Query("onlyId") String onlyId);

    @POST("apiApp/update_user_info")
    Observable<BaseBean<Boolean>> updateUserInfo(@Body ApkInfo context);

    /**
     * Multipart request with no ApkInfo body. Other fields go in the params map, each RequestBody
     * under its key as a part next to the file part.
     */
    @Multipart
    @POST("apiApp/upload_avatar")
    Observable<BaseBean<String>> uploadAvatar(@PartMap() Map<String, RequestBody> params, @Part MultipartBody.Part part);

    @POST("apiApp/update_two_password_revise")
    Observable<BaseBean<Boolean>> updateTwoPasswordRevise(@Body ApkInfo context, @Query("onlyId") String onlyId);

    @POST("apiApp/update_question_revise")
    Observable<BaseBean<Boolean>> updateQuestionRevise(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("type") int type);

    @POST("apiApp/query_game_news")
    Observable<BaseBean<CommonBean<InformationBean>>> queryGameNews(@Body ApkInfo context, @Query("gid") String gid, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/query_open_service")
    Observable<BaseBean<CommonBean<OpenServiceBean>>> queryOpenService(@Body ApkInfo context, @Query("type") int type, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/query_game_comment")
    Observable<BaseBean<CommonBean<CommentBean>>> queryGameComment(@Body ApkInfo context, @Query("gid") String gid, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/send_comment")
    Observable<BaseBean<CommentBean>> sendComment(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("gid") String gid);

    @POST("apiApp/query_mine_message")
    Observable<BaseBean<CommonBean<MessageBean>>> queryMineMessage(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/query_mine_gift")
    Observable<BaseBean<CommonBean<GiftBean>>> queryMineGift(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/query_game_gift")
    Observable<BaseBean<CommonBean<GiftBean>>> queryGameGift(@Body ApkInfo context, @Query("gid") String gid, @Query("page") int page, @Query("row") int row);

    /**
     * The widest gift query: onlyId, label, page and row all travel in the query string.
     */
    @POST("apiApp/query_home_gift")
    Observable<BaseBean<CommonBean<GiftBean>>> queryHomeGift(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("label") int label, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/delete_mine_message")
    Observable<BaseBean<Boolean>> deleteMineMessage(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("message_id") int message_id);

    /**
     * code is an int here, unlike the String code in loginThird. A digit string such as 0421
     * parsed to int reaches the server as 421.
     */
    @POST("apiApp/change_phone")
    Observable<BaseBean<String>> changePhone(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("type") int type, @Query("code") int code);

    @POST("apiApp/update_real_name")
    Observable<BaseBean<Boolean>> updateRealName(@Body ApkInfo context, @Query("onlyId") String onlyId);

    /**
     * version is sent as an int, and the reply is a VersionBean.
     */
    @POST("apiApp/update_apk")
    Observable<BaseBean<VersionBean>> updateApk(@Body ApkInfo context, @Query("version") int version);

    @POST("apiApp/query_question_list")
    Observable<BaseBean<CommonBean<CommonListBean>>> queryQuestionList(@Body ApkInfo context, @Query("onlyId") String onlyId);

    @POST("apiApp/update_vip_level")
    Observable<BaseBean<String>> updateVipLevel(@Body ApkInfo context, @Query("onlyId") String onlyId);

    @POST("apiApp/give_new_discount")
    Observable<BaseBean<Boolean>> giveNewDiscount(@Body ApkInfo context, @Query("onlyId") String onlyId);

    @POST("apiApp/give_day_discount")
    Observable<BaseBean<Boolean>> giveDayDiscount(@Body ApkInfo context, @Query("onlyId") String onlyId);

    /**
     * Search results arrive as SearchCommonBean rather than inside CommonBean.
     */
    @POST("apiApp/query_search_list")
    Observable<BaseBean<SearchCommonBean>> querySearchList(@Body ApkInfo context, @Query("type") int type, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/query_game_basis")
    Observable<BaseBean<GameBasisBean>> queryGameBasis(@Body ApkInfo context, @Query("gid") String gid);

    @POST("apiApp/query_game_hall")
    Observable<BaseBean<CommonBean<GameBean>>> queryGameHall(@Body ApkInfo context, @Query("label") int label, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/query_game_address")
    Observable<BaseBean<GameBean>> queryGameAddress(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("gid") String gid);

    /**
     * label and onlyId precede the paging values, so callers must pass arguments in this order,
     * not the order of other paged methods.
     */
    @POST("apiApp/query_task_hall")
    Observable<BaseBean<CommonBean<TaskBean>>> queryTaskHall(@Body ApkInfo context, @Query("label") int label, @Query("onlyId") String onlyId, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/query_mine_task")
    Observable<BaseBean<CommonBean<TaskBean>>> queryMineTask(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/query_mine_coupon")
    Observable<BaseBean<CommonBean<CouponBean>>> queryMineCoupon(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/query_mine_game")
    Observable<BaseBean<CommonBean<GameBean>>> queryMineGame(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("page") int page, @Query("row") int row);

    /**
     * The only path outside apiApp/, resolved directly under the base address. It sends no ApkInfo
     * body, only the order and pay type, and the Java parameter order_id is sent under the key
     * order_oid.
     */
    @POST("set_pay_result")
    Observable<BaseBean<PayResultBean>> setPayResult(@Query("order_oid") String order_id, @Query("pay_type") String payType);

    @POST("apiApp/request_pay")
    Observable<BaseBean<PayOrderBean>> requestPay(@Body ApkInfo context);

    /**
     * Reward and task calls return an Integer payload rather than a Boolean.
     */
    @POST("apiApp/receive_task")
    Observable<BaseBean<Integer>> receiveTask(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("tid") int tid);

    @POST("apiApp/receive_task_reward")
    Observable<BaseBean<Integer>> receiveTaskReward(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("tid") int tid);

    @POST("apiApp/add_trade_role")
    Observable<BaseBean<Integer>> addTradeRole(@Body ApkInfo context, @Query("onlyId") String onlyId);

    /**
     * Each element of the list becomes its own part in one multipart request, alongside the params
     * map fields.
     */
    @Multipart
    @POST("apiApp/upload_trade_picture")
    Observable<BaseBean<Boolean>> uploadTradePicture(@PartMap() Map<String, RequestBody> params, @Part List<MultipartBody.Part> part);

    @POST("apiApp/query_game_trade")
    Observable<BaseBean<CommonBean<TradeBean>>> queryGameTrade(@Body ApkInfo context, @Query("gid") String gid, @Query("page") int page, @Query("row") int row);

    /**
     * search is a String, so a null search leaves only label, page and row in the URL.
     */
    @POST("apiApp/query_home_trade")
    Observable<BaseBean<CommonBean<TradeBean>>> queryHomeTrade(@Body ApkInfo context, @Query("label") int label, @Query("search") String search, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/query_trade_details")
    Observable<BaseBean<TradeDetailsBean>> queryTradeDetails(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("trade_id") int trade_id);

    @POST("apiApp/insert_buy_trade")
    Observable<BaseBean<Boolean>> insertBuyTrade(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("trade_id") int trade_id);

    /**
     * type is a String here, whereas the other type parameters are ints.
     */
    @POST("apiApp/query_mine_trade")
    Observable<BaseBean<CommonBean<TradeBean>>> queryMineTrade(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("type") String type, @Query("page") int page, @Query("row") int row);

    @POST("apiApp/insert_cut_trade")
    Observable<BaseBean<Boolean>> insertCutTrade(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("trade_id") int trade_id, @Query("cut") int cut);

    /**
     * Identifies the cut by both message_id and cut_id, plus type and onlyId, all as int or String
     * query values.
     */
    @POST("apiApp/update_cut_trade")
    Observable<BaseBean<Boolean>> updateCutTrade(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("type") int type, @Query("message_id") int message_id, @Query("cut_id") int cut_id);

    /**
     * outUid names the role being queried, sent beside onlyId.
     */
    @POST("apiApp/query_trade_role")
    Observable<BaseBean<TradeRoleBean>> queryTradeRole(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("outUid") String outUid);

    @POST("apiApp/query_trade_role_list")
    Observable<BaseBean<CommonBean<CommonListBean>>> queryTradeRoleList(@Body ApkInfo context, @Query("onlyId") String onlyId);

    @POST("apiApp/query_trade_password")
    Observable<BaseBean<Boolean>> queryTradePassword(@Body ApkInfo context, @Query("onlyId") String onlyId, @Query("password") String password);

}
