/*
 * Checks that app resources and data-binding layouts work under Robolectric with a bare
 * Application, so no app startup code runs. One test resolves the app name through R.string; the
 * other inflates the splash layout through DataBindingUtil and checks that the binding is the Impl
 * class, that its fields point at the views carrying the matching ids, and that tvEnter has a
 * click listener once pending bindings have run.
 */
package com.talmefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talmefen.app.databinding.ActivitySplashBinding;
import com.talmefen.app.databinding.ActivitySplashBindingImpl;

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
    public void dataBoundLayoutInflatesThroughDataBindingUtil() {
        // Wrapping the context in the app theme lets theme attributes used in the layout resolve
        // during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ActivitySplashBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_splash, null, false);
        assertTrue(binding instanceof ActivitySplashBindingImpl);
        View root = binding.getRoot();
        assertSame(root, binding.rootLayout);
        // The cbAgree field is expected to hold the view whose id is rb_agree.
        assertSame(root.findViewById(R.id.rb_agree), binding.cbAgree);
        assertSame(root.findViewById(R.id.first_layout), binding.firstLayout);
        binding.executePendingBindings();
        assertTrue(binding.tvEnter.hasOnClickListeners());
    }
}
