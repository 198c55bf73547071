/** Stand-in for MVPArt's App interface (library not served): the Application implements it so ArtUtils can reach the AppComponent. */
package me.jessyan.art.base;

import me.jessyan.art.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
