package brileto.fullphotocallerscreen.photo.call.photocallerscreen.Caller_Id.service;

import android.service.notification.NotificationListenerService;

/**
 * The app's notification listener. Being enabled in notification access is what lets
 * ColorPhoneScreenService see the telecom media session to accept a call.
 */
public class NotificationService extends NotificationListenerService {
}
