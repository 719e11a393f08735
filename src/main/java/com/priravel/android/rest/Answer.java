/*
 * Gson fills this holder from a v1 response; getResult gives the inner Result, whose value is the
 * payload typed by the caller as T.
 */
package com.priravel.android.rest;

import com.priravel.android.rest.entity.PaginationDTO;

/**
 * The v1 envelope: {"result": {"<key>": value, "pagination": {...}}}. Gsom.ResultDeserializer
 * reads the result object and puts its single data key into Result.value.
 */
public class Answer<T> {
    private Result<T> result;

    public Result<T> getResult() {
        return result;
    }

    public static class Result<T> {
        public T value;
        private PaginationDTO pagination;

        public T getValue() {
            return value;
        }

        /**
         * The cast is unchecked, so a wrong T fails only later, where the value is used as T.
         */
        @SuppressWarnings("unchecked")
        public void setValue(Object value) {
            this.value = (T) value;
        }

        public void setPagination(PaginationDTO pagination) {
            this.pagination = pagination;
        }
    }
}
