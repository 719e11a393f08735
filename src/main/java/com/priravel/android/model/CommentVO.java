/*
 * Holds one comment: its id, text, date, whether the current user wrote it and whether it belongs
 * to an order. All values are set by the constructor, and the class has no setters.
 */
package com.priravel.android.model;

public class CommentVO {

    private Long id;
    private String text;
    private boolean isMine;
    private DateVO date;
    private boolean isOrderComment;

    public CommentVO(Long id,String text,boolean isMine,DateVO date,boolean isOrderComment){
        this.id = id;
        this.text = text;
        this.isMine = isMine;
        this.date = date;
        this.isOrderComment = isOrderComment;
    }

    public String getText() {
        return text;
    }

    public boolean isMine() {
        return isMine;
    }

    public DateVO getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public boolean isOrderComment() {
        return isOrderComment;
    }
}
