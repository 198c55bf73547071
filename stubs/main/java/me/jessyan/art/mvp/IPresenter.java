/** Stand-in for MVPArt's IPresenter (library not served). */
package me.jessyan.art.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
