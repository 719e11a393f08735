package com.priravel.android.rest.entity;

/**
 * интерфейс предусматривает, что имя для сериализации/десериализации хранится внутри класса.
 */
public interface SerializeNameInsideEvent {
    /**
     * The name comes from the instance, so it can differ per object.
     */
    public String getSerializedName();
}
