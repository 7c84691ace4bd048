/*
 * Checks that a mapper got from an interface copies each field the source shares by name with a
 * fitting type, inherited ones included, and that Object methods answer on the proxy.
 */
package org.wu.framework.core.mapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LazyStructMappersTest {

    static class Base {
        /**
         * id is declared on the superclass, so dto.id being 7 shows inherited fields are read.
         */
        Long id = 7L;
    }

    static class User extends Base {
        String name = "ann";
        int age = 30;
        String password = "secret";
    }

    public static class UserDto {
        Long id;
        String name;
        /**
         * String cannot take User's int age, so age stays null. password has no field to go to,
         * and email has no source, so email stays null too.
         */
        String age;
        String email;
    }

    interface UserMapper {
        UserDto toDto(User user);
    }

    @Test
    void copiesSharedFieldsThatFit() {
        UserDto dto = LazyStructMappers.getMapper(UserMapper.class).toDto(new User());
        assertEquals(7L, dto.id);
        assertEquals("ann", dto.name);
        assertNull(dto.age);
        assertNull(dto.email);
    }

    @Test
    void objectMethodsAnswerForTheProxyItself() {
        UserMapper mapper = LazyStructMappers.getMapper(UserMapper.class);
        assertNotNull(mapper.toString());
        assertEquals(mapper.hashCode(), mapper.hashCode());
        assertTrue(mapper.equals(mapper));
        // A second getMapper call is expected to give a proxy that is not equal to the first.
        assertFalse(mapper.equals(LazyStructMappers.getMapper(UserMapper.class)));
    }
}
