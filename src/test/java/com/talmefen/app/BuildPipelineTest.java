package com.talmefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.talmefen.app.databinding.FragmentChatBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The build's pipeline: res linked by aapt under the hand-written R ids, layouts tagged for data binding. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildPipelineTest {

    @Test
    public void stringResolvesThroughHandWrittenId() {
        assertEquals("追梦云", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    @Test
    public void dataBoundLayoutFillsEveryBindingSlot() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(R.layout.fragment_chat, null, false);
        FragmentChatBindingImpl binding = new FragmentChatBindingImpl(null, root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.webview), binding.webView);
        assertSame(root.findViewById(R.id.config_reload), binding.sendButton);
        assertSame(root.findViewById(R.id.chat_page_status_bar_view), binding.spacerView);
    }
}
