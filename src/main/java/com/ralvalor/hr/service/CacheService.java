/*
 * Keeps named Guava loading caches whose entries expire three minutes after being written.
 */
package com.ralvalor.hr.service;

import com.google.common.base.Throwables;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.springframework.stereotype.Service;

@Service
public class CacheService {
	
	private Map<String, LoadingCache> cacheMap = Maps.newConcurrentMap();

	public void clearCache(String key) {
		if(cacheMap.containsKey(key)) cacheMap.get(key).invalidateAll();
	}
	public boolean containsCache(String cacheName){
		return cacheMap.containsKey(cacheName);
	}
	
	private LoadingCache getCache(String cacheName){
		return cacheMap.get(cacheName);
	}
	
	/**
	 * Creates the named cache on first use with that call's loader; later calls with the same name
	 * reuse it and ignore their own loader. The whole method is synchronized across all names.
	 */
	public synchronized <P, T> T getCache(String cacheName, CacheLoader<P, T> loader, P key) {
		try {
			LoadingCache<P, T> loadingCache;
			if (containsCache(cacheName)) {
				loadingCache = getCache(cacheName);
			}else{
				//更新数据存放到缓存中
				loadingCache = CacheBuilder.newBuilder()
						.expireAfterWrite(3, TimeUnit.MINUTES)
						.build(loader);
				cacheMap.put(cacheName, loadingCache);
			}
			
			return loadingCache.get(key);
		} catch (ExecutionException e) {
			// propagate wraps the checked ExecutionException in a RuntimeException and throws, so
			// the null below is not reached.
			Throwables.propagate(e); 
		}
		return null;
	}
}
