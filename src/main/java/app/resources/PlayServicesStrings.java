/*
 * Holds the integer ids of the string resources for Google Play services dialogs, notifications
 * and sign-in names. They are kept as compile-time constants, so callers can pass them wherever an
 * Android string resource id is expected.
 */
package app.resources;

/**
 * Google Play services 字符串资源的 id
 */
public final class PlayServicesStrings {

	/**
	 * Because these fields are static final int values, their values are copied into every class
	 * that reads them when that class is compiled. A changed id therefore takes effect only after
	 * those callers are recompiled.
	 */
	public static final int common_google_play_services_unknown_issue = 2131165224;
	
    public static final int common_google_play_services_install_title = 2131165214;
    
    public static final int common_google_play_services_install_text_phone = 2131165212;
    
    public static final int common_google_play_services_install_text_tablet = 2131165213;
    
    public static final int common_google_play_services_install_button = 2131165211;
    /**
     * Each id must match the value the app's resource table assigns to that string. If it does
     * not, a lookup returns a different string or throws Resources.NotFoundException.
     */
    public static final int common_google_play_services_updating_title = 2131165231;

    public static final int common_google_play_services_updating_text = 2131165230;
    
    public static final int common_google_play_services_update_title = 2131165229;
    
    public static final int common_google_play_services_update_text = 2131165228;
    public static final int common_google_play_services_update_button = 2131165227;
    
    public static final int common_google_play_services_unsupported_text = 2131165225;
    
    public static final int common_google_play_services_unsupported_title = 2131165226;
    
    public static final int common_google_play_services_invalid_account_text = 2131165215;
    
    public static final int common_google_play_services_invalid_account_title = 2131165216;
    
    public static final int common_google_play_services_api_unavailable_text = 2131165206;
    
    public static final int common_google_play_services_sign_in_failed_text = 2131165222;
    
    public static final int common_google_play_services_sign_in_failed_title = 2131165223;
    
    /**
     * The text and title for one message are separate ids, so a dialog must look up each of them
     * on its own.
     */
    public static final int common_google_play_services_network_error_text = 2131165218;
    public static final int common_google_play_services_network_error_title = 2131165219;
    
    public static final int common_google_play_services_enable_title = 2131165209;
    
    public static final int common_google_play_services_enable_text = 2131165208;
    
    public static final int common_google_play_services_enable_button = 2131165207;
    
    public static final int common_android_wear_notification_needs_update_text = 2131165203;
    
    public static final int common_android_wear_update_title = 2131165205;
    
    public static final int common_android_wear_update_text = 2131165204;
    
    
    /**
     * These ids are not in numeric order, so their position in this class says nothing about their
     * values.
     */
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131165210;
    
    public static final int common_google_play_services_notification_needs_update_title = 2131165220;
    
    public static final int common_google_play_services_needs_enabling_title = 2131165217;
    
    public static final int common_google_play_services_notification_ticker = 2131165221;
    
    public static final int common_open_on_phone = 2131165232;
    
    /**
     * These two values lie apart from the range used above, and each one is still looked up by its
     * own id.
     */
    public static final int auth_google_play_services_client_facebook_display_name = 2131165246;
    
    public static final int auth_google_play_services_client_google_display_name = 2131165247;
}
