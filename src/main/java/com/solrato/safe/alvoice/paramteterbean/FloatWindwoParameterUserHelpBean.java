/*
 * Filled one field at a time through setters and then handed to
 * FloatWindowManager.setUserHelpParams, which keeps only the latest bean it receives.
 */
package com.solrato.safe.alvoice.paramteterbean;

/**
 * What the voice broadcast's floating window needs to reopen a help article: its address, title,
 * share and comment settings and its like and collect state.
 */
public class FloatWindwoParameterUserHelpBean {
    private String url;
    private String userTitle;
    private int type;
    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    /**
     * The int fields, id included, hold 0 until set, and any value is accepted.
     */
    private int id;
    private String comment;
    private String likeId;
    /**
     * The field and its setter both keep the spelling colectId, which any caller must use as
     * written.
     */
    private String colectId;
    /**
     * This is an int rather than a boolean, so it can hold any value, not just two states.
     */
    private int isCollect_int;
    /**
     * A boxed Boolean, unlike the other flags, so it stays null until set and can be set back to
     * null.
     */
    private Boolean refreshShopingFragment;
    /**
     * The show settings and isShare are plain ints with no range check here; the class does not
     * limit them to 0 and 1.
     */
    private int commentShow;
    private int collectShow;
    private int likedShow;
    private int isShare;
    private int shareShow;
    /**
     * The only primitive boolean here, false until setShowFloatingWindow is called.
     */
    private boolean showFloatingWindow;

    /**
     * The strings start as null and are stored as passed, without checks.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setLikeId(String likeId) {
        this.likeId = likeId;
    }

    public void setColectId(String colectId) {
        this.colectId = colectId;
    }

    public void setIsCollect_int(int isCollect_int) {
        this.isCollect_int = isCollect_int;
    }

    public void setRefreshShopingFragment(Boolean refreshShopingFragment) {
        this.refreshShopingFragment = refreshShopingFragment;
    }

    public void setCommentShow(int commentShow) {
        this.commentShow = commentShow;
    }

    public void setCollectShow(int collectShow) {
        this.collectShow = collectShow;
    }

    public void setLikedShow(int likedShow) {
        this.likedShow = likedShow;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setShareShow(int shareShow) {
        this.shareShow = shareShow;
    }

    public void setShowFloatingWindow(boolean showFloatingWindow) {
        this.showFloatingWindow = showFloatingWindow;
    }
}
