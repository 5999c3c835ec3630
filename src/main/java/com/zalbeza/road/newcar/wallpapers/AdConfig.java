/*
 * Holds one ad placement's settings as a plain bean: six text fields and five numeric fields, each
 * reachable both as a public field and through a matching getter and setter. No method validates
 * or converts its input, so a value written through either route is read back unchanged through
 * the other.
 */
package com.zalbeza.road.newcar.wallpapers;

public class AdConfig {

    public String key,name,category,description,url,token;
    /**
     * Numeric fields start at 0 and text fields at null until set; no range is enforced, so a
     * negative interval or limit is stored as given.
     */
    public long priority,count,interval,expiry,limit;

    public long getPriority() {
        return priority;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPriority(long priority) {
        this.priority = priority;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getExpiry() {
        return expiry;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public long getLimit() {
        return limit;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
