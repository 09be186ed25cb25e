// Stands in for com.like.LikeButton (jd-alexander LikeButton, not served): a toggle image button.
// A tap flips it between liked and unliked, shows like_drawable or unlike_drawable (a filled or an
// empty star by default) and tells the OnLikeListener.
package com.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.csxm.happinessrings.R;

public class LikeButton extends AppCompatImageView implements View.OnClickListener {
    private final Drawable likeDrawable;
    private final Drawable unlikeDrawable;
    private boolean liked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only these three attributes are read; the library's icon_type, icon_size and circle and
        // dots colours have no effect here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LikeButton);
        Drawable like = a.getDrawable(R.styleable.LikeButton_like_drawable);
        Drawable unlike = a.getDrawable(R.styleable.LikeButton_unlike_drawable);
        liked = a.getBoolean(R.styleable.LikeButton_liked, false);
        a.recycle();
        likeDrawable = like != null ? like : context.getDrawable(android.R.drawable.btn_star_big_on);
        unlikeDrawable = unlike != null ? unlike : context.getDrawable(android.R.drawable.btn_star_big_off);
        setImageDrawable(liked ? likeDrawable : unlikeDrawable);
        setOnClickListener(this);
    }

    /**
     * No circle-and-dots burst plays here, unlike the library's LikeButton.
     */
    @Override
    public void onClick(View v) {
        setLiked(!liked);
        if (likeListener == null) return;
        if (liked) likeListener.liked(this); else likeListener.unLiked(this);
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setImageDrawable(liked ? likeDrawable : unlikeDrawable);
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener likeListener) {
        this.likeListener = likeListener;
    }
}
