/*
 * Holds one mutable ApiService that ServiceHolderFactory replaces right after construction.
 */
package app.factory;

import app.api.ApiService;

import app.prefs.AdConfig;

public class ServiceHolder {

 public ApiService service;

 public ServiceHolder(ApiService service, AdConfig user) {
  this.service = service;
 }}
