/*
 * Holds seven values: an account, game and server names, money, gold, an end time and a state. It
 * implements Android's Parcelable so an instance can travel inside an Intent or Bundle.
 * writeToParcel writes the fields and the Parcel constructor reads them back in the same fixed
 * order, and CREATOR lets the framework call that constructor. Only the Parcel constructor is
 * declared, so Java adds no no-argument one.
 */
package com.syvotor.platform.model.pay.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayResultBean implements Parcelable {

    /**
     * 充值账号
     */
    private String result_account;
    /**
     * 游戏名
     */
    private String result_game_name;
    /**
     * 游戏区
     */
    private String result_server_name;

    private String result_gold;
    /**
     * 充值金额
     */
    private String result_money;
    /**
     * 结束时间
     */
    private long result_end_time;
    /**
     * 充值结果
     */
    private int result_state;

    /**
     * Reads in the order writeToParcel writes: account, game name, server name, money, gold, end
     * time, state. Money comes before gold here even though the fields are declared the other way
     * round. Moving a line in only one of the two methods would shift every later value.
     */
    public PayResultBean(Parcel in) {
        result_account = in.readString();
        result_game_name = in.readString();
        result_server_name = in.readString();
        result_money = in.readString();
        result_gold = in.readString();
        result_end_time = in.readLong();
        result_state = in.readInt();
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild instances from a
     * Parcel; newArray only allocates an array of nulls.
     */
    public static final Creator<PayResultBean> CREATOR = new Creator<PayResultBean>() {
        @Override
        public PayResultBean createFromParcel(Parcel in) {
            return new PayResultBean(in);
        }

        @Override
        public PayResultBean[] newArray(int size) {
            return new PayResultBean[size];
        }
    };

    public String getResult_account() {
        return result_account;
    }

    public long getResult_end_time() {
        return result_end_time;
    }

    public String getResult_game_name() {
        return result_game_name;
    }

    public String getResult_gold() {
        return result_gold;
    }

    public String getResult_money() {
        return result_money;
    }

    public String getResult_server_name() {
        return result_server_name;
    }

    public int getResult_state() {
        return result_state;
    }

    public void setResult_account(String result_account) {
        this.result_account = result_account;
    }

    public void setResult_end_time(long result_end_time) {
        this.result_end_time = result_end_time;
    }

    public void setResult_game_name(String result_game_name) {
        this.result_game_name = result_game_name;
    }

    public void setResult_gold(String result_gold) {
        this.result_gold = result_gold;
    }

    public void setResult_money(String result_money) {
        this.result_money = result_money;
    }

    public void setResult_server_name(String result_server_name) {
        this.result_server_name = result_server_name;
    }

    public void setResult_state(int result_state) {
        this.result_state = result_state;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result_account);
        dest.writeString(result_game_name);
        dest.writeString(result_server_name);
        dest.writeString(result_money);
        dest.writeString(result_gold);
        dest.writeLong(result_end_time);
        dest.writeInt(result_state);
    }
}
