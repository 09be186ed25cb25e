/*
 * Base binding for a screen layout that exposes twenty view references: image buttons, text views,
 * image views, a seek bar, several containers and one nested included-layout binding. The
 * constructor only stores what it is given. It also registers the nested binding with
 * setContainedBinding, so updates to that included layout are driven through this parent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;

public abstract class PlayLocalMusicActivityBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton shareButton;

  @NonNull
  public final AppCompatImageButton playButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ShapeFrameLayout artworkFrame;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView coverImage;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ShapeLinearLayout progressLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  /**
   * This is a binding for an included layout, not a View; the views of that layout are reached
   * through its own fields.
   */
  @NonNull
  public final IncludedLayoutBinding bottomBarBinding;

  @NonNull
  public final AppCompatTextView elapsedText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Argument order matters: there are four AppCompatImageButton, five AppCompatTextView and two
   * CircleImageView parameters, so swapping two of the same type still compiles but attaches each
   * view to the wrong field.
   */
  protected PlayLocalMusicActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatImageButton backButton, AppCompatImageButton shareButton,
      AppCompatImageButton playButton, AppCompatImageButton closeButton,
      ConstraintLayout controlsLayout, AppCompatTextView titleText,
      AppCompatTextView subtitleText, ShapeFrameLayout artworkFrame, FrameLayout contentFrame,
      CircleImageView avatarImage, CircleImageView coverImage, AppCompatImageView thumbnailImage,
      ShapeLinearLayout progressLayout, LinearLayout infoLayout,
      AppCompatSeekBar progressSeekBar, IncludedLayoutBinding bottomBarBinding,
      AppCompatTextView elapsedText, AppCompatTextView durationText,
      AppCompatTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.playButton = playButton;
    this.closeButton = closeButton;
    this.controlsLayout = controlsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.artworkFrame = artworkFrame;
    this.contentFrame = contentFrame;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.thumbnailImage = thumbnailImage;
    this.progressLayout = progressLayout;
    this.infoLayout = infoLayout;
    this.progressSeekBar = progressSeekBar;
    this.bottomBarBinding = bottomBarBinding;
    // Registers the included binding right after it is assigned, making this binding its container
    // so that this binding's pending-binding work also covers the included layout.
    setContainedBinding(this.bottomBarBinding);
    this.elapsedText = elapsedText;
    this.durationText = durationText;
    this.statusText = statusText;
  }
}
