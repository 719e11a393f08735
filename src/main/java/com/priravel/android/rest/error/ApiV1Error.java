/*
 * Mutable pair of strings. The no-argument constructor leaves both null for setters to fill, and
 * the two-argument one builds an error at once; code stays a String even when it is numeric.
 */
package com.priravel.android.rest.error;

/**
 * A server error as the error deserializers read it: the code (the HTTP status) and the message
 * shown to the user.
 */
public class ApiV1Error {
    private String code;
    private String info;

    public ApiV1Error() {
    }

    public ApiV1Error(String code, String info) {
        this.code = code;
        this.info = info;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
