/*
 * Lists fixed error kinds; each carries a message string fixed at declaration and read back
 * through getMessage.
 */
package com.welvimex.parking.app.constant;

public enum ErrorEnum {
    ERROR_NOT_LOGIN("未登录"),
    ERROR_SERVER("服务器内部错误"),
    ERROR_WRONG_USER_LOGIN_INPUT("用户名或密码错误"),
    ERROR_WRONG_SIGN("签名错误");
    private String message;

    private ErrorEnum(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
