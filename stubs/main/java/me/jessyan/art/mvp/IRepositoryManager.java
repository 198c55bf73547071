/** Stand-in for MVPArt's IRepositoryManager (library not served): hands out repositories and Retrofit services. */
package me.jessyan.art.mvp;

public interface IRepositoryManager {
    /** A new repository built through its public (IRepositoryManager) constructor. */
    <T extends IModel> T createRepository(Class<T> repository);

    /** The Retrofit implementation of the service interface (one per interface). */
    <T> T createRetrofitService(Class<T> service);
}
