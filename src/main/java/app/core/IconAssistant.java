package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The icon assistant: fixes and restores icons of the chosen icon pack. enableFlow holds whether
 * it is on, statusFlow what it is doing.
 */
public final class IconAssistant {
    public final IconAssistantSettings settings;
    public final Object iconPackSource;
    public final MutableStateFlow enableFlow;
    public final MutableStateFlow statusFlow = StateFlowKt.MutableStateFlow(null);

    public IconAssistant(IconAssistantSettings settings, IconPackSource iconPackSource) {
        this.settings = settings;
        this.iconPackSource = iconPackSource;
        this.enableFlow = StateFlowKt.MutableStateFlow(((IconAssistantPreferences) settings).assistantEnabled);
    }

    /** Turns the assistant on or off and keeps the choice. */
    public void setEnabled(boolean enabled) {
        ((IconAssistantPreferences) settings).setAssistantEnabled(enabled);
        enableFlow.setValue(enabled);
    }
}
