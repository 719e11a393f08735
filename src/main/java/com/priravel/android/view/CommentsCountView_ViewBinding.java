/*
 * A ButterKnife binding for CommentsCountView that assigns its comment count text and comment icon
 * fields. It looks up both views in the given source, and a missing view makes construction throw.
 * unbind nulls both fields and fails if called a second time.
 */
package com.priravel.android.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priravel.android.R;

public class CommentsCountView_ViewBinding implements Unbinder {
  private CommentsCountView target;

  @UiThread
  public CommentsCountView_ViewBinding(CommentsCountView target) {
    this(target, target);
  }

  @UiThread
  public CommentsCountView_ViewBinding(CommentsCountView target, View source) {
    this.target = target;

    target.tvCommentsCount = Utils.findRequiredViewAsType(source, R.id.tv_comments_count, "field 'tvCommentsCount'", TextView.class);
    target.ivComments = Utils.findRequiredViewAsType(source, R.id.iv_comments, "field 'ivComments'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsCountView target = this.target;
    // The target is cleared before the fields, so repeated unbind calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentsCount = null;
    target.ivComments = null;
  }
}
