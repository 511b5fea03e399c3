package com.test.rommatch.activity;

import android.animation.AnimatorListenerAdapter;

// Listener without callbacks for the last finger move.
class ChainAnimListener extends AnimatorListenerAdapter {
    final Switch4AnimListener switch4Listener;

    ChainAnimListener(Switch4AnimListener switch4Listener) {
        this.switch4Listener = switch4Listener;
    }
}
