/**
 * Stand-in for MVPArt's RepositoryManager (library not served). Retrofit services are cached per
 * interface. Repositories are NOT cached: each presenter destroys its own repository in onDestroy
 * (which unbinds the repository from Apollo), so a shared instance would break other presenters.
 */
package me.jessyan.art.integration;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.art.mvp.IModel;
import me.jessyan.art.mvp.IRepositoryManager;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    public <T extends IModel> T createRepository(Class<T> repository) {
        try {
            return repository.getConstructor(IRepositoryManager.class).newInstance(this);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create repository " + repository.getName(), e);
        }
    }

    @Override
    public synchronized <T> T createRetrofitService(Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }
}
