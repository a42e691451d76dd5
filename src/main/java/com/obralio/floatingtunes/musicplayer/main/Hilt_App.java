/*
 * Hilt application base that owns the singleton Dagger component and builds it on first use.
 * onCreate fetches the component before Application.onCreate runs, so it exists for everything
 * that starts later.
 */
package com.obralio.floatingtunes.musicplayer.main;

import android.app.Application;

import com.obralio.floatingtunes.musicplayer.db.DatabaseModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends Application implements GeneratedComponentManager {
    /**
     * The supplier runs on the first generatedComponent() call, not at construction time.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            DaggerApp_HiltComponents_SingletonC$Builder builder = new DaggerApp_HiltComponents_SingletonC$Builder();
            ApplicationContextModule module = new ApplicationContextModule(Hilt_App.this);
            // Falls back to a default DatabaseModule when the builder has none set.
            if (builder.databaseModule == null) {
                builder.databaseModule = new DatabaseModule();
            }
            return new DaggerApp_HiltComponents_SingletonC$SingletonCImpl(module, builder.databaseModule);
        }
    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Guards against a repeated onCreate running the component step twice.
        if (!this.injected) {
            this.injected = true;
            // The generated injector declares no members to inject
            App_GeneratedInjector injector = (App_GeneratedInjector) this.componentManager.generatedComponent();
            App app = (App) this;
        }
        super.onCreate();
    }
}
