/*
 * Request holder whose seven string fields are each set through its own setter. Only account,
 * password, phone and code can be read back here.
 */
package com.syvotor.platform.model.common.bean;

/**
 * 安全信息的请求实体
 */
public class SafeBean {
    private String account;
    private String password;
    private String phone;
    private String code;
    private String tag;
    private String name;
    /**
     * Nothing here checks the value. AppUtils.isValidIdCard checks the 18-character form
     * separately.
     */
    private String id_card;

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}
