/*
 * Mutable User implementation for a master's profile snapshot, filled through setters after the
 * no-argument constructor. It holds names, ids, rating and review count, online and privacy flags,
 * device, phone and password. It also holds two avatar sources: a Media object and a PhotoVO with
 * stored URLs. The avatar URL getters prefer the Media image, building a URL through
 * ImageLoadingConfig, and fall back to the PhotoVO's URLs.
 */
package com.priravel.android.model;

import android.support.annotation.Nullable;

import com.priravel.android.model.filter.ClassFilterEnum;
import com.priravel.android.model.media.Media;
import com.priravel.android.rest.configs.ImageLoadingConfig;

import java.io.Serializable;

public class MasterSnapVO implements User, Serializable {

    private String id;

    private String lastName;
    private String name;
    private String fullName;
    private String oid;
    /**
     * Null means the online state is unknown, which is distinct from false.
     */
    @Nullable
    private Boolean isOnline;

    /**
     * Both start at zero until set, so a master with no data reads as rating 0 with no reviews.
     */
    private float rating = 0;
    private int reviewsCount = 0;

    @Nullable
    private Device device;

    @Nullable
    private PhotoVO avatar;
    /**
     * The preferred avatar source: when it is set, both URL getters build their result from its
     * id.
     */
    @Nullable
    private Media avatarImage;

    /**
     * Stored and returned as is; the URL getters in this class do not read it.
     */
    @Nullable
    private Media avatarPreviewImage;

    @Nullable
    private String phone;

    @Nullable
    private String password;

    private ClassFilterEnum classFilterEnum;

    /**
     * Left null until set, so callers that unbox this Boolean must handle null.
     */
    private Boolean isPrivacyPolicyChecked;

    public Boolean isPrivacyPolicyChecked() {
        return isPrivacyPolicyChecked;
    }

    public void setPrivacyPolicyChecked(Boolean privacyPolicyChecked) {
        isPrivacyPolicyChecked = privacyPolicyChecked;
    }

    /**
     * Creates an empty snapshot, in which every field is null or zero until its setter runs.
     */
    public MasterSnapVO() {

    }

    public String getName() {
        return name;
    }

    public String getLastName() { return lastName; }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAvatar(@Nullable PhotoVO photoVO) {
        this.avatar = photoVO;
    }

    @Nullable
    @Override
    public PhotoVO getAvatar() {
        return avatar;
    }

    @Nullable
    @Override
    public Media getAvatarImage() {
        return avatarImage;
    }

    public void setAvatarImage(@Nullable Media avatarImage) {
        this.avatarImage = avatarImage;
    }

    /**
     * Resolution order is the Media avatar, then the PhotoVO's preview_url, then null. With a
     * Media avatar the result equals getAvatarUrl for the same size, since both pass the same id,
     * a null second argument and the same size.
     */
    public String getAvatarPreviewUrl(Integer size) {
        if(getAvatarImage() != null) {
            return ImageLoadingConfig.INSTANCE.createImageUrl(getAvatarImage().getId(),  null, size);
        } else if (this.getAvatar() != null) {
            return this.getAvatar().preview_url;
        } else {
            return null;
        }
    }

    /**
     * Follows the same order as the preview getter, but the PhotoVO fallback returns original_url.
     */
    public String getAvatarUrl(Integer size) {
        if(getAvatarImage() != null) {
            return ImageLoadingConfig.INSTANCE.createImageUrl(getAvatarImage().getId(),  null, size);
        } else if (this.getAvatar() != null) {
            return this.getAvatar().original_url;
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public Device getDevice() {
        return device;
    }

    public void setDevice(@Nullable Device device) {
        this.device = device;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public ClassFilterEnum getClassFilterEnum() {
        return classFilterEnum;
    }

    public void setClassFilterEnum(ClassFilterEnum classFilterEnum) {
        this.classFilterEnum = classFilterEnum;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Nullable
    @Override
    public String getPhone() {
        return phone;
    }

    public void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    @Nullable
    public String getPassword() {
        return password;
    }

    public void setPassword(@Nullable String password) {
        this.password = password;
    }

    @Nullable
    public Boolean isOnline() {
        return isOnline;
    }

    public void setOnline(@Nullable Boolean online) {
        isOnline = online;
    }

    @Nullable
    public Media getAvatarPreviewImage() {
        return avatarPreviewImage;
    }

    public void setAvatarPreviewImage(@Nullable Media avatarPreviewImage) {
        this.avatarPreviewImage = avatarPreviewImage;
    }
}
