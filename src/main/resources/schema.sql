create table if not exists school (
    id bigint auto_increment primary key,
    name varchar(255),
    area_code varchar(64),
    creater_id bigint
);
