/*
 * Checks that core data set on one screen reaches another. After sign-in and reaching main, the
 * test opens the data-test screen, waits until its core data is ready and taps its root view. That
 * tap opens the template screen. A tap on the template's root must make the data-test screen's
 * core data hold count 1, and the sample screen must host a fragment with a view.
 */
package com.ixnora.xianx.base.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.ixnora.xianx.base.R;
import com.ixnora.xianx.base.entity.DataTestPageEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.ShopServer;
import host.Backend;
import host.Host;
import host.HostRunner;

/** Core data shared through the core service, and the data-test, template and sample screens. */
@RunWith(HostRunner.class)
public class DataTestActivityTest {
    private ShopServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void coreDataPutOnOneScreenReachesAnother() throws Exception {
        backend = Backend.start(seed -> { });
        Host host = new Host(false);
        Backend.signIn(host);
        host.launch();
        host.await(MainActivity.class);
        DataTestActivity dataTest = (DataTestActivity) host.start(new Intent(host.app, DataTestActivity.class));
        host.until(() -> dataTest.getCoreDataReady(), 10000);
        dataTest.findViewById(R.id.rootme).performClick();
        // After the root tap, the presenter's page model must hold the title "title"; it is read
        // through the presenter's mPageModel field.
        assertEquals("title", ((DataTestPageEntity) ((com.ixnora.xianx.base.presenter.DataTestPresenter) dataTest.mPresenter).mPageModel).getTitle().get());
        TemplateActivity template = host.await(TemplateActivity.class);
        host.until(() -> template.getCoreDataReady(), 10000);
        template.findViewById(R.id.rootme).performClick();
        // The count is read from the first screen, not the template, so the wait ends only when
        // the value set on the template has reached it.
        host.until(() -> Integer.valueOf(1).equals(dataTest.getCoreData().get("count")), 10000);

        SampleTestActivity sample = (SampleTestActivity) host.start(new Intent(host.app, SampleTestActivity.class));
        assertNotNull(sample.getSupportFragmentManager().findFragmentById(R.id.sample_fragment).getView());
    }
}
