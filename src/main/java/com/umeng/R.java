package com.umeng;

public final class R {

	private R() {
	}

	public static final class id {
		private id() {
		}

		public static final int root = 2131233325;
		public static final int progress_bar_parent = 2131232908;
		public static final int webView = 2131234562;
		public static final int umeng_web_title = 2131234496;
		public static final int umeng_back = 2131234483;
		public static final int umeng_title = 2131234495;
		public static final int umeng_del = 2131234484;
		public static final int umeng_share_btn = 2131234486;
		public static final int umeng_socialize_titlebar = 2131234494;
		public static final int umeng_socialize_share_bottom_area = 2131234490;
		public static final int umeng_socialize_share_titlebar = 2131234492;
		public static final int umeng_share_icon = 2131234487;
		public static final int umeng_image_edge = 2131234485;
		public static final int socialize_image_view = 2131233418;
		public static final int socialize_text_view = 2131233419;
		public static final int umeng_socialize_share_word_num = 2131234493;
		public static final int umeng_socialize_follow = 2131234488;
		public static final int umeng_socialize_share_edittext = 2131234491;
		public static final int umeng_socialize_follow_check = 2131234489;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 2131689513;
		public static final int umeng_socialize_sharetosina = 2131689720;
		public static final int umeng_socialize_sharetodouban = 2131689717;

		public static final int umeng_socialize_sharetorenren = 2131689719;
		public static final int umeng_socialize_sharetolinkin = 2131689718;

		public static final int umeng_socialize_sharetotencent = 2131689721;
		public static final int umeng_socialize_sharetotwitter = 2131689722;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int umeng_socialize_copyurl = 2131166992;

		public static final int umeng_socialize_menu_default = 2131166995;
		public static final int umeng_socialize_more = 2131166996;

		public static final int umeng_socialize_back_icon = 2131166989;
		public static final int umeng_socialize_share_web = 2131166999;
		public static final int umeng_socialize_share_video = 2131166998;
		public static final int umeng_socialize_share_music = 2131166997;
		public static final int umeng_socialize_delete = 2131166993;
		public static final int umeng_socialize_copy = 2131166991;

		public static final int umeng_socialize_btn_bg = 2131166990;
		public static final int umeng_socialize_edit_bg = 2131166994;
	}

	public static final class layout {
		private layout() {
		}

		public static final int socialize_share_menu_item = 2131427885;
		public static final int umeng_socialize_share = 2131427899;
		public static final int umeng_socialize_oauth_dialog = 2131427898;
	}

	public static final class style {
		private style() {
		}

		public static final int Theme_UMDefault = 2131755405;
		public static final int umeng_socialize_popup_dialog = 2131755587;
	}
}
