// Stands in for com.like.OnLikeListener (jd-alexander LikeButton, not served): told when a
// LikeButton is tapped into the liked or the unliked state.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
