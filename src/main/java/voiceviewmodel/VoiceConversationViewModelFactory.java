package voiceviewmodel;

/**
 * The value of VoiceConversationViewModel's entry in Hilt's view-model key map: true marks it as a Hilt view model.
 */
public final class VoiceConversationViewModelFactory {
    private VoiceConversationViewModelFactory() {
    }

    public static boolean create() {
        return true;
    }
}
