/** Stand-in for MVPArt's IModel (library not served). */
package me.jessyan.art.mvp;

public interface IModel {
    void onDestroy();
}
