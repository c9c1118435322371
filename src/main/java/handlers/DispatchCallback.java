package handlers;

import com.example.tvs2024.activities.ControlActivity;

import overlay.OverlayBuilder;

/** Shared callback chosen by kind: 1 is ControlActivity's cast intro overlay dismissed (it may be shown again). */
public final class DispatchCallback implements OverlayBuilder.DismissListener {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onOverlayDismissed() {
        if (kind == 1) ((ControlActivity) target).castIntroOverlay = null;
    }
}
