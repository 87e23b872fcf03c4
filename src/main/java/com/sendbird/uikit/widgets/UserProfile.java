/*
 * Shows one user's profile image, nickname and user ID, with a button for creating a channel,
 * styled from theme attributes. Construction inflates the layout into this view and applies seven
 * style resources, using light-theme defaults for any attribute that is not set. drawUserProfile
 * fills the views, hides the button when the user matches SendBird's current user, and connects
 * the button to the listener held in the field. The listener is read at click time, so setting it
 * after drawUserProfile still takes effect.
 */
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.uikit.R;
import com.sendbird.uikit.databinding.SbViewUserProfileBinding;
import com.sendbird.uikit.interfaces.OnItemClickListener;

/**
 * The viewgroup that presents the user&#39;s profile image, nickname, user ID, and a button to create the group channel with the user.
 */
public class UserProfile extends FrameLayout {
    /**
     * Holds the inflated layout's views; every public method reads it.
     */
    private SbViewUserProfileBinding binding;
    /**
     * Null until setOnItemClickListener is called; button clicks do nothing while it is null.
     */
    private OnItemClickListener<User> listener;

    public UserProfile(@NonNull Context context) {
        this(context, null);
    }

    public UserProfile(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The shorter constructors chain down, so every path runs init with sb_user_profile_style
        // as the default style attribute.
        this(context, attrs, R.attr.sb_user_profile_style);
    }

    public UserProfile(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Values come from attrs first, then from the style referenced by defStyleAttr; the 0
        // means there is no fallback style resource. The finally block recycles the array even
        // when an exception is swallowed.
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UserProfile, defStyleAttr, 0);
        try {
            // attachToRoot is true, so the layout's views become children of this FrameLayout.
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sb_view_user_profile, this, true);

            // getResourceId returns the given default when the attribute is absent; for example,
            // with no background attribute the parent gets R.color.background_100.
            int profileBackgroundResId = a.getResourceId(R.styleable.UserProfile_sb_user_profile_background, R.color.background_100);
            int userNameTextAppearanceResId = a.getResourceId(R.styleable.UserProfile_sb_user_profile_user_name_text_appearance, R.style.SendbirdH1OnLight01);
            int buttonBackgroundResId = a.getResourceId(R.styleable.UserProfile_sb_user_profile_button_background, R.drawable.selector_button_default_light);
            int buttonTextAppearanceResId = a.getResourceId(R.styleable.UserProfile_sb_user_profile_button_text_appearance, R.style.SendbirdButtonOnLight01);
            int dividerColorResId = a.getResourceId(R.styleable.UserProfile_sb_user_profile_divider_color, R.color.onlight_04);
            int titleTextAppearanceResId = a.getResourceId(R.styleable.UserProfile_sb_user_profile_information_title_text_appearance, R.style.SendbirdBody3OnLight02);
            int contentTextAppearanceResId = a.getResourceId(R.styleable.UserProfile_sb_user_profile_information_text_appearance, R.style.SendbirdBody1OnLight01);

            binding.parent.setBackgroundResource(profileBackgroundResId);
            binding.tvName.setTextAppearance(context, userNameTextAppearanceResId);
            binding.btCreateChannel.setBackgroundResource(buttonBackgroundResId);
            binding.btCreateChannel.setTextAppearance(context, buttonTextAppearanceResId);
            binding.ivDivider.setBackgroundResource(dividerColorResId);
            binding.tvTitleUserId.setTextAppearance(context, titleTextAppearanceResId);
            binding.tvUserId.setTextAppearance(context, contentTextAppearanceResId);
        } catch (Exception ignored) {
        } finally {
            a.recycle();
        }
    }

    /**
     * Sets the listener to be called when creating the group channel
     *
     * @param listener the listener to set
     */
    public void setOnItemClickListener(@NonNull OnItemClickListener<User> listener) {
        this.listener = listener;
    }

    /**
     * Draws the profile image, nickname, and user ID of a specific user
     *
     * @param user the user for the information to be displayed in the layout
     */
    public void drawUserProfile(@NonNull User user) {
        binding.profileView.loadImage(user.getProfileUrl());
        binding.tvName.setText(user.getNickname());
        binding.tvUserId.setText(user.getUserId());

        // isMe returns false when no one is logged in, so in that case the button is shown.
        setUseChannelCreateButton(!isMe(user.getUserId()));
        // Replaces any earlier handler, so the button always reports the user passed to the latest
        // drawUserProfile call.
        binding.btCreateChannel.setOnClickListener(view -> {
            // Copied into a local so the null check and the call use the same reference; the
            // position argument is always 0.
            final OnItemClickListener<User> listener = this.listener;
            if (listener != null) {
                listener.onItemClick(view, 0, user);
            }
        });
    }

    private boolean isMe(@NonNull String userId) {
        final User currentUser = SendBird.getCurrentUser();
        if (currentUser != null) {
            // Compares by user ID only, taking userId as the receiver, so the current user's ID
            // may be null here without a crash.
            return userId.equals(currentUser.getUserId());
        }

        return false;
    }

    /**
     * Sets whether create a new channel button is visible or not.
     *
     * @param use the setting value of using new channel create button
     */
    public void setUseChannelCreateButton(boolean use) {
        // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
        binding.btCreateChannel.setVisibility(use ? VISIBLE : GONE);
    }
}
