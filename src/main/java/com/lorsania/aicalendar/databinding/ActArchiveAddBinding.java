/*
 * Binds the act_archive_add form layout to typed fields: the nickname editor, avatar images, the
 * birth, relation and sex rows with their text views, and the confirm and title text. inflate
 * creates the view tree and delegates to bind, which looks up sixteen ids in a fixed order and
 * wraps the nav bar in its own ViewNavBarBinding before building the holder. The lookups are
 * nested, so the first missing view stops the chain. index records which id was being checked, and
 * the single throw at the end turns it into a NullPointerException naming that resource.
 */
package com.lorsania.aicalendar.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorsania.aicalendar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActArchiveAddBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot. bind casts the passed view to
     * LinearLayoutCompat, so a root of any other type fails with ClassCastException.
     */
    private final LinearLayoutCompat rootView;
    /**
     * This is the first view checked, so its absence is reported ahead of any other missing view.
     */
    public final AppCompatEditText editNickName;
    public final CircleImageView ivAvatar;
    public final CircleImageView ivAvatarTip;
    /**
     * Child binding for the included nav bar, created from the nav_bar view during bind.
     */
    public final ViewNavBarBinding navBar;
    public final RelativeLayout rlAvatar;
    public final RelativeLayout rlBirth;
    public final RelativeLayout rlRelation;
    public final RelativeLayout rlSex;
    public final AppCompatTextView tvBirth;
    public final TextView tvConfirm;
    public final AppCompatTextView tvLunar;
    public final TextView tvName;
    public final AppCompatTextView tvRelation;
    public final AppCompatTextView tvSex;
    public final AppCompatTextView tvSolar;
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ActArchiveAddBinding(LinearLayoutCompat rootView, AppCompatEditText editNickName, CircleImageView ivAvatar, CircleImageView ivAvatarTip, ViewNavBarBinding navBar, RelativeLayout rlAvatar, RelativeLayout rlBirth, RelativeLayout rlRelation, RelativeLayout rlSex, AppCompatTextView tvBirth, TextView tvConfirm, AppCompatTextView tvLunar, TextView tvName, AppCompatTextView tvRelation, AppCompatTextView tvSex, AppCompatTextView tvSolar, TextView tvTitle) {
        this.rootView = rootView;
        this.editNickName = editNickName;
        this.ivAvatar = ivAvatar;
        this.ivAvatarTip = ivAvatarTip;
        this.navBar = navBar;
        this.rlAvatar = rlAvatar;
        this.rlBirth = rlBirth;
        this.rlRelation = rlRelation;
        this.rlSex = rlSex;
        this.tvBirth = tvBirth;
        this.tvConfirm = tvConfirm;
        this.tvLunar = tvLunar;
        this.tvName = tvName;
        this.tvRelation = tvRelation;
        this.tvSex = tvSex;
        this.tvSolar = tvSolar;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the layout root given to the constructor, narrowed to LinearLayoutCompat, which the
     * ViewBinding interface's View return type allows.
     */
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand with no parent and no attaching. The caller places the returned root itself.
     */
    public static ActArchiveAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent still supplies layout params, then adds the root
     * itself when asked. parent must be non-null when attachToParent is true.
     */
    public static ActArchiveAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_archive_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each view is cast to its declared widget type. A view with the right id but another type
     * fails with ClassCastException rather than the NullPointerException below.
     */
    public static ActArchiveAddBinding bind(View rootView) {
        // index is reassigned before every lookup, so it holds the id of the view being checked
        // whenever a null result drops out of the nested ifs.
        int index = R.id.edit_nick_name;
        AppCompatEditText editNickName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, index);
        if (editNickName != null) {
            index = R.id.iv_avatar;
            CircleImageView avatarImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, index);
            if (avatarImageView != null) {
                index = R.id.iv_avatar_tip;
                CircleImageView avatarTipImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, index);
                if (avatarTipImageView != null) {
                    index = R.id.nav_bar;
                    View childViewById = ViewBindings.findChildViewById(rootView, index);
                    if (childViewById != null) {
                        // The nav bar is bound before the remaining lookups, so any failure inside
                        // ViewNavBarBinding.bind surfaces before a later missing view such as
                        // rl_avatar is reported.
                        ViewNavBarBinding bind = ViewNavBarBinding.bind(childViewById);
                        index = R.id.rl_avatar;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, index);
                        if (relativeLayout != null) {
                            index = R.id.rl_birth;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, index);
                            if (relativeLayout2 != null) {
                                index = R.id.rl_relation;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, index);
                                if (relativeLayout3 != null) {
                                    index = R.id.rl_sex;
                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, index);
                                    if (relativeLayout4 != null) {
                                        index = R.id.tv_birth;
                                        AppCompatTextView birthTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, index);
                                        if (birthTextView != null) {
                                            index = R.id.tv_confirm;
                                            TextView confirmTextView = (TextView) ViewBindings.findChildViewById(rootView, index);
                                            if (confirmTextView != null) {
                                                index = R.id.tv_lunar;
                                                AppCompatTextView lunarTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, index);
                                                if (lunarTextView != null) {
                                                    index = R.id.tv_name;
                                                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, index);
                                                    if (textView != null) {
                                                        index = R.id.tv_relation;
                                                        AppCompatTextView relationTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, index);
                                                        if (relationTextView != null) {
                                                            index = R.id.tv_sex;
                                                            AppCompatTextView sexTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, index);
                                                            if (sexTextView != null) {
                                                                index = R.id.tv_solar;
                                                                AppCompatTextView solarTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, index);
                                                                if (solarTextView != null) {
                                                                    index = R.id.tv_title;
                                                                    // tv_title is the last id checked, so it is reported
                                                                    // only when every earlier view was found.
                                                                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, index);
                                                                    if (titleTextView != null) {
                                                                        // Reached only when all sixteen lookups succeeded.
                                                                        // The arguments follow the constructor's field
                                                                        // order.
                                                                        return new ActArchiveAddBinding((LinearLayoutCompat) rootView, editNickName, avatarImageView, avatarTipImageView, bind, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, birthTextView, confirmTextView, lunarTextView, textView, relationTextView, sexTextView, solarTextView, titleTextView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null branch falls through to here. For example, if tv_birth is absent, index was
        // set to R.id.tv_birth just before its lookup returned null, so the message names tv_birth
        // and the later lookups, tv_confirm through tv_title, are never made.
        Resources resources = rootView.getResources();
        int resId = index;
        throw new NullPointerException("Missing required view with ID: ".concat(resources.getResourceName(resId)));
    }
}
